/*
 * Saves a license text file named fileName under ActivityStack.basePath and reads it back, using
 * the bundled asset of the same name when no local copy exists. saveSense writes the given text as
 * UTF-8 over the local file. getCurrentSense scans the first line containing "Expiration" and
 * returns that line when its end value is within 100 of the current compact date or cannot be
 * parsed, and otherwise returns "". reloadSense is called after a save and when the local file is
 * read, but it has no body.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

object SenseLicenseUtils {
	val TAG = "STSenseUtils"

	/**
	 * 放在app/src/main/assets/ 目录下
	 */
	val fileName = "SenseME.lic"

	@Throws(IOException::class)
	fun saveSense(sense: String, context: Context){

		Logger2.d(TAG, "saveNewSense sense= $sense ")
		// An empty string returns at once and leaves any existing local file untouched.
		if (TextUtils.isEmpty(sense)) {
			return
		}

		var localfile = File(ActivityStack.basePath + fileName)
		if (localfile.exists()) {
			// deleteOnExit only schedules removal at JVM exit, so the file stays; FileOutputStream
			// below truncates it, which replaces the old content.
			localfile.deleteOnExit()
			Logger2.d(TAG, "saveNewSense  delete local old file")
		}

		// This runs outside the try, so its IOException reaches the caller, as the @Throws
		// annotation declares.
		localfile.createNewFile()

		try 
		{
			var out = BufferedOutputStream(
				FileOutputStream(localfile))

			out.write(sense.toByteArray(charset = Charsets.UTF_8))
			out.close()
			if(localfile.exists()){
				Logger2.d(TAG, "saveNewSense  save new file success $localfile")
				reloadSense(context)
			}

		} catch (e: Exception) {
			e.printStackTrace()
			CrashReporter.report(e)
		}
	}
	
	private fun reloadSense(context: Context){
		// 空实现
	}

	fun  getCurrentSense(context: Context): String{

		var endStr: String = ""

		//如果本地文件不存在, 则从asset文件中读取
		var localfile = File(ActivityStack.basePath + fileName)

		Logger2.d(TAG, "getCurrentSTSenseTime localfile exists " + localfile.exists()+" path "+localfile.getPath())
		var br: BufferedReader? = null
		var inputStream: InputStreamReader? = null
		try {

			if(!localfile.exists()){
				Logger2.d(TAG, "getCurrentSTSenseTime use asset file ")
				inputStream = InputStreamReader(context.resources.assets.open(fileName))

			}else{
				//本地文件存在则读本地文件
				inputStream = InputStreamReader(FileInputStream(localfile))
				reloadSense(context)

			}

			var currentDate = TimeUtils.formatDateCompact(System.currentTimeMillis())
			Logger2.d(TAG, "getCurrentSTSenseTime use  currentDate $currentDate")
			br = BufferedReader(inputStream)
			var endlStr: String? = null
			
			while (br.readLine().also { endlStr = it } != null) {

				if(endlStr!!.contains("Expiration")){

					try {
						// If the line has no "~", indexOf gives -1, end becomes 0 and the whole
						// line is parsed, which fails and falls into the catch.
						var end = endlStr!!.indexOf("~")+1
						var endDate = endlStr!!.substring(end, endlStr!!.length)
						Logger2.d(TAG, "find expiration line $endlStr endDate $endDate")
						var endDateInt = Integer.parseInt(endDate)
						var currentDateInt = Integer.parseInt(currentDate)
						Logger2.d(TAG, "endDateInt - currentDateInt " + (endDateInt - currentDateInt))

						// 距离过期较远则不需要重新获取
						if ((endDateInt - currentDateInt) > 100) {
							Logger2.d(TAG, "日期差距较远,不需要重新拉取授权 endDateInt - currentDateInt " + (endDateInt - currentDateInt))
						} else {
							endStr = endlStr!!
						}
					} catch (e: Exception) {
						e.printStackTrace()
						// Unparsable text is treated like a near expiry, so the whole line is
						// returned.
						endStr = endlStr!!
					}

					// Only the first Expiration line is checked.
					break
				}
			}


		} catch (e: IOException) {
			// A read failure returns whatever endStr holds, which is "" unless a line was already
			// chosen.
			e.printStackTrace()

		} finally {

			try {
				inputStream?.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
			try {
				br?.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}

		Logger2.d(TAG, "getCurrentSTSenseTime endDate " + endStr)
		return endStr

	}
}
