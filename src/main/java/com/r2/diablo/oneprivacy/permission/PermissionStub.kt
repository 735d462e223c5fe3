/*
 * Declares PermissionStub, an empty class with no members.
 */
package com.r2.diablo.oneprivacy.permission

class PermissionStub
