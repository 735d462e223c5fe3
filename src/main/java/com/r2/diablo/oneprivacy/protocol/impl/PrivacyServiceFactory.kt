/*
 * Creates a new PrivacyService on each call.
 */
package com.r2.diablo.oneprivacy.protocol.impl

import com.r2.diablo.oneprivacy.protocol.IPrivacyService

class PrivacyServiceFactory : IPrivacyService.Factory {
    override fun create(): IPrivacyService {
        return PrivacyService()
    }
}
