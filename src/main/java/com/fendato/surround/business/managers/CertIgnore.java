/*
 * The method body is empty, so calling it has no effect.
 */
package com.fendato.surround.business.managers;

public class CertIgnore {

	public void disableSSLCertificateChecking() {
	}

}
