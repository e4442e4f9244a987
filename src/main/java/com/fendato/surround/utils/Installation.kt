/*
 * Generates a random UUID once, stores it in a file in the app's files directory, and returns that
 * stored value on later calls and later launches. id caches the file contents in sID, so the file
 * is read at most once per process. Synchronization keeps concurrent first calls from racing on
 * creating or reading the file.
 */
package com.fendato.surround.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.UUID

/**
 * Provides a per-installation identifier, persisted in a file in the app's files directory.
 */
object Installation {
    private val INSTALLATION = "INSTALLATION"
    private var sID = ""

    @Synchronized
    @JvmStatic
    fun id(context: Context): String {
        if (sID.isEmpty()) {
            val installation = File(context.filesDir, INSTALLATION)
            try {
                if (!installation.exists()) writeInstallationFile(installation)
                sID = readInstallationFile(installation)
            } catch (e: Exception) {
                // Any I/O failure is rethrown unchecked and leaves sID empty, so a later call
                // tries again.
                throw RuntimeException(e)
            }
        }

        // A 36-character UUID string such as 8-4-4-4-12 hex groups yields its first 14 characters,
        // ending at the second hyphen.
        return if (sID.length > 15) sID.substring(0, 14) else sID
    }

    private fun readInstallationFile(installation: File): String {
        val f = RandomAccessFile(installation, "r")
        val bytes = ByteArray(f.length().toInt())
        f.readFully(bytes)
        f.close()
        return String(bytes)
    }

    private fun writeInstallationFile(installation: File) {
        val out = FileOutputStream(installation)
        val id = UUID.randomUUID().toString()
        out.write(id.toByteArray())
        out.close()
    }
}
