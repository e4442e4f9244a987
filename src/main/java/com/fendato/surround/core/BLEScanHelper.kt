package com.fendato.surround.core

/**
 * This Object is a BLE Scanner Helper.
 * Its job is to ease communications with hardware device, off course it depends on hardware technology.
 * In this project we use iBeacon BLE devices.
 * It contains v.g. hexadecimal transformation from and to bytes, iBeacon serial number to major and minor, etc.
 */
object BLEScanHelper {

	/**
	 * This method helps to transform bytes into hexadecimal pairs string.
	 * This can be used also in BLE iBeacon devices.
	 * @param bytes byte array to be transformed.
	 * */
	fun bytesToHex(bytes: ByteArray): String {
		// Index 0..15 maps a four-bit value to its uppercase hex digit.
		val hexArray = "0123456789ABCDEF".toCharArray()
		// Two hex characters per byte, so an empty array gives an empty string.
		val chars = CharArray(bytes.size * 2)
		for (i in bytes.indices) {
			// Masking with 0xFF drops the sign of the byte. For example, byte -1 becomes 255 and
			// prints "FF" instead of indexing with a negative value.
			val v: Int = bytes[i].toInt() and 0xFF
			chars[i * 2] = hexArray[v ushr 4]
			chars[i * 2 + 1] = hexArray[v and 0x0F]
		}
		return String(chars)
	}

	/**
	 * This method is to transform a iBeacon Serial Number into Major Values.
	 * @param serial String serial number
	 * */
	fun getMajorFromSerialNumber(serial: String): Long? {
		return if (serial == "" || serial.isEmpty()) {
			0L
		} else {
			// Takes the three characters at indexes 1 to 3 as hex. For example, "0ABC1234" gives
			// "ABC", which is 2748. A serial shorter than 4 characters throws.
			val major = serial.substring(1 , 4)
			Integer.parseInt(major, 16).toLong()
		}
	}

	/**
	 * This method is to transform a iBeacon Serial Number into Minor Values.
	 * @param serial String serial number
	 * */
	fun getMinorFromSerialNumber(serial : String) : Long? {
		return if (serial == "" || serial.isEmpty()) {
			0L
		} else {
			// The last four characters are read as hex. For example, "0ABC1234" gives "1234",
			// which is 4660. A serial shorter than 4 characters throws.
			val minor = serial.substring(serial.count() - 4, serial.count())
			Integer.parseInt(minor, 16).toLong()
		}
	}

	/**
	 * This method is to get the UUID from iBeacon device.
	 * @param bytes device bytes info.
	 */
	fun getUUID(bytes: ByteArray) : String? {
		var startByte : Int = 2
		var patternFind = false

		// Tries start offsets 2 to 5 for the iBeacon indicator bytes 0x02 0x15. The array must
		// hold at least startByte + 4 bytes at each try.
		while ((startByte <= 5) && !patternFind) {

			if (((bytes[startByte + 2].toInt() and 0xff) == 0x02) &&
					((bytes[startByte + 3].toInt() and 0xff) == 0x15)) {

				patternFind = true
				break

			}
			startByte += 1
		}

		return if (patternFind) {
			val uuidBytes = ByteArray(16)
			// The 16 UUID bytes follow the indicator directly. A short array throws here.
			System.arraycopy(bytes, startByte+4, uuidBytes, 0, 16)
			val hexString = bytesToHex(uuidBytes)

			//Here is your UUID
			val uuid = hexString.substring(0,8) + "-" +
					hexString.substring(8,12) + "-" +
					hexString.substring(12,16) + "-" +
					hexString.substring(16,20) + "-" +
					hexString.substring(20,32)

			return uuid

		} else {
			return  null
		}
	}

	/**
	 * This method is to get the Major Identifier from iBeacon device.
	 * @param bytes device bytes info.
	 */
	fun getMajor(bytes: ByteArray) : Long? {
		var startByte : Int = 2
		var patternFind = false

		while ((startByte <= 5) && !patternFind) {

			if (((bytes[startByte + 2].toInt() and 0xff) == 0x02) &&
					((bytes[startByte + 3].toInt() and 0xff) == 0x15)) {

				patternFind = true
				break

			}
			startByte += 1
		}

		return if (patternFind) {

			// Major is big-endian at indicator + 18. For example, 0x01 0x2C gives 300.
			return ((bytes[startByte + 20].toInt() and 0xff) * 0x100 + (bytes[startByte + 21].toInt() and 0xff)).toLong()

		} else {
			return  null
		}
	}

	/**
	 * This method is to get the Minor Identifier from iBeacon device.
	 * @param bytes device bytes info.
	 */
	fun getMinor(bytes: ByteArray) : Long? {
		var startByte : Int = 2
		var patternFind = false

		while ((startByte <= 5) && !patternFind) {

			if  (((bytes[startByte + 2].toInt() and 0xff) == 0x02) &&
					((bytes[startByte + 3].toInt() and 0xff) == 0x15)) {

				patternFind = true
				break
			}
			startByte += 1
		}

		return if (patternFind) {
			// Minor is big-endian right after major. For example, 0x00 0x05 gives 5.
			return ((bytes[startByte + 22].toInt() and 0xff) * 0x100 + (bytes[startByte + 23].toInt() and 0xff)).toLong()

		} else {
			return  null
		}
	}
}
