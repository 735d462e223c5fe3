/*
 * Nests an empty Exception interface inside an interface that has no members of its own.
 */
package com.norrirel.videoplayer.ieu_player

interface IeuPlayerConstant {
    interface Exception
}
