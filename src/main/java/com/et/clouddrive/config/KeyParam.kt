/*
 * Mutable, process-wide holder for a public/private key pair; both stay null until some code
 * assigns them.
 */
package com.et.clouddrive.config

import java.security.PrivateKey
import java.security.PublicKey

object KeyParam{
    var pubKey: PublicKey? = null
    var priKey: PrivateKey? = null
}
