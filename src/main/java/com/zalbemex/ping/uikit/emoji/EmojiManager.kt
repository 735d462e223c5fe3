/*
 * Keeps a process-wide set of emoji bitmaps, read from image files that are unpacked from either a
 * downloaded zip or a zip bundled in assets into the app's files/emoji folder. syncEmoji is the
 * entry point. It compares the stored version with the one in CommonInfo and either downloads the
 * archive (downloadEmojiZip, then extractZipFromDir, then parseEmojiFiles) or calls
 * loadLocalEmoji, which parses files already on disk or unpacks the bundled zip first.
 * parseEmojiFiles fills emojiMap by file name, appends to emojiList in the order of the stored
 * name list, and then calls the listener. applyEmojiSpans reads emojiMap to turn bracketed text
 * into image spans.
 */
package com.zalbemex.ping.uikit.emoji

import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.unzip.ZipUtils
import app.util.JsonUtils
import com.alibaba.fastjson.JSON
import com.zalbemex.ping.business.base.util.BitmapUtil
import com.zalbemex.ping.commonobject.recommend.CommonInfo
import com.zalbemex.ping.commonobject.recommend.Emoji
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import core.PingCore
import logging.LogUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import java.util.zip.ZipInputStream

object EmojiManager {

    /**
     * Both keys live in DiablobaseLocalStorage: the version of the last download that extracted,
     * and a JSON list of names that sets display order.
     */
    private const val KEY_EMOJI_VERSION = "sp_key_emoji_version"
    private const val KEY_EMOJI_LIST = "sp_key_emoji_list"

    /**
     * Keyed by image file name before its first dot. The synchronized LinkedHashMap keeps
     * insertion order, and iterating its views needs a lock on the map, as done when copying its
     * values.
     */
    val emojiMap: MutableMap<String, Emoji> = Collections.synchronizedMap(LinkedHashMap())

    /**
     * Ordered list for display; CopyOnWriteArrayList lets other threads read while the download
     * callback thread appends.
     */
    val emojiList: MutableList<Emoji> = CopyOnWriteArrayList()

    /**
     * 解析保存emoji的文件夹
     */
    private fun parseEmojiFiles(
        filePath: String,
        emojiNameList: List<String>?,
        zipName: String,
        listener: ParseCompleteListener?
    ) {

        // Builds filePath/zipName/, adding separators only where missing; for example ".../emoji"
        // plus root entry "pack/" gives ".../emoji/pack/", and an empty zipName parses filePath
        // itself.
        var p = filePath
        if (!p.endsWith(File.separator)) {
            p += File.separator
        }
        if (zipName.isNotEmpty()) {
            p += zipName
            if (!p.endsWith(File.separator)) {
                p += File.separator
            }
        }

        val tempFolder = File(p)

        // A missing folder returns without calling the listener.
        if (!tempFolder.exists() || !tempFolder.isDirectory) {
            return
        }

        tempFolder.listFiles()?.takeIf {
            it.isNotEmpty()
        }?.forEach { file ->
            val fileName = file.name
            if (isImageFile(fileName)) {
                // isImageFile guarantees a dot, so indexOf is never -1; "smile.big.png" becomes
                // key "smile".
                val emojiName = fileName.substring(0, fileName.indexOf("."))
                val filePath = file.absolutePath

                loadEmoji(filePath, emojiName)?.let {
                    emojiMap[emojiName] = it
                }
            }
        }
        // With no name list, every decoded emoji is added in map order. Otherwise only listed
        // names that decoded are added, in list order, and unknown names are skipped.
        if (emojiNameList.isNullOrEmpty()) {
            // Copied inside the map's lock because iterating a synchronized map's values is not
            // otherwise guarded.
            emojiList.addAll(synchronized(emojiMap) { ArrayList(emojiMap.values) })
        } else {
            emojiNameList.forEach {
                if (emojiMap.containsKey(it)) {
                    emojiMap[it]?.let { emoji ->
                        emojiList.add(emoji)
                    }
                }
            }
        }
        // The listener runs on whichever thread did the parse, which is OkHttp's callback thread
        // for downloads.
        listener?.parseComplete()
    }

    /**
     * 删除文件夹内的文件
     *
     * @param dir 文件夹
     */
    private fun deleteFolder(dir: File) {
        // Recurses into subfolders but deletes only files, so the directory tree itself stays in
        // place; a non-directory argument does nothing.
        if (dir.isDirectory) {
            val fileList = dir.listFiles() ?: return
            for (f in fileList) {
                if (f.isDirectory) {
                    deleteFolder(f)
                } else {
                    f.delete()
                }
            }
        }

    }

    /**
     * 删除文件路径
     *
     * @param filePath 文件路径
     */
    private fun deletePath(filePath: String) {
        val folder = File(filePath)
        if (folder.exists()) {
            deleteFolder(folder)
        }
    }

    /**
     * The archive is saved as files/emoji/emoji.zip. A new client is built on each call, with a 60
     * s connect timeout, a 180 s read timeout and a 10 min write timeout.
     */
    private fun downloadEmojiZip(url: String, version: String?, emojiNameList: List<String>?, listener: ParseCompleteListener?) {
        val savePath = (PingCore.getInstance().getApplication().filesDir.absolutePath) + File.separator + "emoji"
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build()

        // enqueue returns at once; the callbacks below run on an OkHttp background thread.
        okHttpClient.newCall(Request.Builder()
                .url(url)
                .build()).enqueue(object : Callback {
            // Network failure falls back to whatever emoji are already on disk or bundled.
            override fun onFailure(call: Call?, e: IOException?) {
                LogUtil.logThrowable(e)
                loadLocalEmoji(listener)
            }

            override fun onResponse(call: Call?, response: Response?) {
                // A null response returns without any fallback or listener call.
                response ?: return
                val byteArray = ByteArray(1024 * 4)
                var len: Int
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    // Clears the files of any previous download once the new archive answers, so a
                    // request that fails leaves them to the local fallback.
                    deletePath(savePath)
                    val fileFolder = File(savePath)
                    // mkdirs returns false when the folder survived deletePath, which keeps
                    // directories. createNewFile then finds the path already there and does
                    // nothing.
                    if (!fileFolder.mkdirs()) {
                        fileFolder.createNewFile()
                    }
                    // A missing body throws here, and the catch below turns that into the local
                    // fallback.
                    inputStream = response.body()!!.byteStream()
                    val total = response.body()!!.contentLength()
                    val file: File? = File(savePath, "emoji.zip")
                    var sum: Long = 0
                    outputStream = FileOutputStream(file)

                    // Copies the body in 4 KB chunks until read reports -1; a null stream also
                    // maps to -1 and ends the loop.
                    while(true) {
                        val read = inputStream?.read(byteArray)
                        len = read ?: -1
                        if (read == -1) {
                            break
                        }
                        outputStream?.write(byteArray, 0, len)
                        val bytesRead: Long = len.toLong()
                        sum += bytesRead
                    }
                    outputStream?.flush()

                    // An empty name means no zip was found, an entry would land outside the
                    // folder, or the root entry could not be read; each of these falls back to
                    // local files.
                    val zipName = extractZipFromDir(savePath)
                    if (zipName.isEmpty()) {
                        loadLocalEmoji(listener)
                    } else {
                        // Stored only once the new archive is extracted, so a failed download is
                        // tried again by the next sync.
                        version?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            DiablobaseLocalStorage.getInstance().put(KEY_EMOJI_VERSION, it)
                        }
                        // Parses the freshly extracted folder with the server's name list for
                        // ordering.
                        parseEmojiFiles(savePath, emojiNameList, zipName, listener)
                    }

                } catch (e: Exception) {
                    // Any exception, including one before the version is stored, falls back to
                    // local files, so the version stays old and the next sync downloads again.
                    loadLocalEmoji(listener)
                } finally {
                    // An error closing either stream is only logged.
                    try {
                        inputStream?.close()
                        outputStream?.close()
                    } catch (e: Exception) {
                        LogUtil.logThrowable(e)
                    }
                }
            }
        })
    }

    /**
     * Mutates and returns the same builder.
     */
    fun applyEmojiSpans(spannableStringBuilder: SpannableStringBuilder, context: Context, emojiSize: Int): SpannableStringBuilder {
        // Matches the shortest bracketed run without whitespace: in "hi [ok] [a b]" only "[ok]"
        // matches.
        val pattern = Pattern.compile("\\[(\\S+?)\\]")
        val matcher = pattern.matcher(spannableStringBuilder)

        while (matcher.find()) {
            // The lookup key is the whole match with its brackets, so "[ok]" looks up key "[ok]".
            // Emoji without an icon are skipped, and each span covers the bracketed text exactly.
            matcher.group()?.let { key ->
                emojiMap[key]?.let {
                    it.icon?.let { bitmap ->
                        spannableStringBuilder.setSpan(
                                EmojiSpan(context, bitmap, emojiSize),
                                matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        return spannableStringBuilder
    }


    /**
     * 读取zip中第一个不属于__MACOSX的条目名称
     */
    private fun readZipRootName(inputStream: InputStream?): String {
        // Returns "" for an empty archive or any error. A null stream, such as a missing asset,
        // throws inside the try and also yields "".
        var zipName = ""
        var zis: ZipInputStream? = null
        try {
            zis = ZipInputStream(inputStream)
            while (true) {
                val entry = zis.nextEntry ?: break
                val fileName = entry.name
                if (fileName != null && fileName.contains("__MACOSX/")) {
                    continue
                }
                zipName = fileName
                break
            }
        } catch (e: Exception) {
        } finally {
            try {
                // Closing the ZipInputStream also closes the stream it wraps; the raw stream is
                // closed directly only when the wrapper was never built.
                if (zis != null) zis.close() else inputStream?.close()
            } catch (e: Exception) {
            }
        }
        return zipName
    }

    /**
     * Case-insensitive, so "A.PNG" is accepted, while other formats such as gif are ignored.
     */
    private fun isImageFile(fileName: String): Boolean {
        val lowerCaseFileName = fileName.lowercase(Locale.getDefault())
        return lowerCaseFileName.endsWith(".jpg")
                || lowerCaseFileName.endsWith(".jpeg")
                || lowerCaseFileName.endsWith(".png")
    }

    /**
     * Only IOException is swallowed into null here; other exceptions from decoding reach the
     * caller.
     */
    private fun decodeBitmap(path: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapUtil.decodeFile(path)
        } catch (e: IOException) {
        }
        return bitmap
    }

    /**
     * Returns null when decoding fails, so that file is left out of emojiMap.
     */
    private fun loadEmoji(emojiPath: String, emojiName: String): Emoji? {
        val bitmap = decodeBitmap(emojiPath)
        bitmap ?: return null
        return Emoji(bitmap, emojiName)
    }


    /**
     * No URL always means local files, whatever the version.
     */
    fun syncEmoji(commonInfo: CommonInfo, listener: ParseCompleteListener?) {
        val emojiUrl = commonInfo.emojiResourceUrl
        if (emojiUrl.isNullOrEmpty()) { // 本地资源
            loadLocalEmoji(listener)
            return
        }
        // The default "-1" means a first run downloads unless the server version is literally
        // "-1". A stored "3" against a server "4" downloads; equal strings load locally.
        val oldEmojiVersion = DiablobaseLocalStorage.getInstance().getString(KEY_EMOJI_VERSION, "-1")
        if (oldEmojiVersion == commonInfo.emojiVersion) {
            loadLocalEmoji(listener)
        } else {
            // The name list is saved before downloading, so the local fallback orders emoji by it
            // even if this download fails.
            commonInfo.emojiNameList?.takeIf {
                it.isNotEmpty()
            }?.let {
                val json = JSON.toJSONString(commonInfo.emojiNameList)
                DiablobaseLocalStorage.getInstance().put(KEY_EMOJI_LIST, json)
            }

            if (commonInfo.emojiResourceUrl.isNullOrEmpty()) {
                loadLocalEmoji(listener)
                return
            }

            downloadEmojiZip(commonInfo.emojiResourceUrl!!, commonInfo.emojiVersion, commonInfo.emojiNameList, listener)
        }
    }

    /**
     * Same as syncEmoji with no completion callback.
     */
    fun updateEmojis(commonInfo: CommonInfo) {
        syncEmoji(commonInfo, null)
    }

    /**
     * Works from files/emoji on disk; if that folder is absent it unpacks the bundled zip instead.
     */
    private fun loadLocalEmoji(listener: ParseCompleteListener?) {
        val filesFolderPath = PingCore.getInstance().application.filesDir.absolutePath + File.separator + "emoji"
        var p = filesFolderPath
        if (!p.endsWith(File.separator)) {
            p += File.separator
        }
        val filesFolder = File(p)
        // The root folder name comes from the bundled asset zip first; a downloaded emoji.zip is
        // consulted only when the asset gives no name.
        if (filesFolder.exists() && filesFolder.isDirectory) {
            var zipName = ""
            try {
                zipName = readZipRootName(EmojiManager.javaClass.getResourceAsStream("/assets/emoji.zip"))
            } catch (e: Exception) {
            }
            if (zipName.isEmpty()) {
                val file = File(filesFolderPath + File.separator + "emoji.zip")
                if (file.exists()) {
                    zipName = readZipRootName(FileInputStream(file))
                }
            }
            // Display order comes from the stored JSON list, or else from the bundled
            // emojiJson.txt, whose lines are joined without separators.
            var sp = DiablobaseLocalStorage.getInstance().getString(KEY_EMOJI_LIST, "")
            if (sp.isEmpty()) {
                val result = StringBuilder("")
                try {
                    InputStreamReader(EmojiManager.javaClass.getResourceAsStream("/assets/emojiJson.txt")).buffered().use { reader ->
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            result.append(line)
                        }
                    }
                    sp = result.toString()
                } catch (e: Exception) {
                }
            }

            // A null parse result becomes an empty list, which makes parseEmojiFiles list every
            // decoded emoji in map order.
            val emojiTypeArray = JsonUtils.parseList(sp, String::class.java)
            parseEmojiFiles(filesFolderPath, emojiTypeArray ?: ArrayList(), zipName, listener)
        } else {
            extractBundledEmoji(listener)
        }

    }

    /**
     * Unpacks the bundled assets zip into files/emoji and then parses it with no name list.
     */
    private fun extractBundledEmoji(listener: ParseCompleteListener?) {
        val application = PingCore.getInstance().application

        var zipName = ""
        try {
            zipName = readZipRootName(EmojiManager.javaClass.getResourceAsStream("/assets/emoji.zip"))
        } catch (e: Exception) {
        }

        val parseFolder = File("${application.filesDir.absolutePath}${File.separator}emoji${File.separator}${zipName}")
        // Extraction is skipped when files/emoji/<root> already exists. With an empty root name,
        // the check is on files/emoji itself.
        if (!parseFolder.exists()) {
            ZipUtils.writeEntries(
                    BufferedInputStream(EmojiManager.javaClass.getResourceAsStream("/assets/emoji.zip")),
                    File("${application.filesDir.absolutePath}${File.separator}emoji"))

        }
        // Checks the app's files directory, then parses files/emoji/<root>/ with an empty list, so
        // every decoded image is shown.
        val emojiFile = File("${application.filesDir.absolutePath}${File.separator}")
        if (emojiFile.exists() && emojiFile.isDirectory) {
            parseEmojiFiles("${application.filesDir.absolutePath}${File.separator}emoji",
                    ArrayList(),
                    zipName, listener)
        }

    }

    /**
     * 解压目录下的第一个zip文件，返回zip内的根条目名称
     */
    private fun extractZipFromDir(filePath: String): String {
        // Returns the extracted archive's root entry name, or "" when the folder is missing, holds
        // no zip, or an entry would resolve outside it.
        var folderPath = filePath
        if (!folderPath.endsWith(File.separator)) {
            folderPath += File.separator
        }
        val tempFolder = File(folderPath)
        if (!tempFolder.exists() || !tempFolder.isDirectory) {
            return ""
        }
        var zipName = ""
        // Takes the first name ending in ".zip" in listFiles order; after deletePath, emoji.zip is
        // the only file left in this folder.
        tempFolder.listFiles()?.takeIf {
            it.isNotEmpty()
        }?.firstOrNull {
            it.name.endsWith(".zip")
        }?.let {
            zipName = it.name
        }
        if (zipName.isNotEmpty()) {
            val zipFilePath = filePath + File.separator + zipName
            val zipFile = File(zipFilePath)
            // Every entry is checked before anything is written, so a rejected archive leaves the
            // folder untouched.
            if (!entriesStayWithin(zipFile, File(filePath))) {
                return ""
            }
            ZipUtils.writeEntries(BufferedInputStream(FileInputStream(zipFile)), File(filePath))
            // Reads the name again from the zip file; the stream is closed by readZipRootName.
            zipName = readZipRootName(zipFile.inputStream())
        }
        return zipName
    }

    /**
     * 检查zip内所有条目解压后是否都位于目标目录内
     */
    private fun entriesStayWithin(zipFile: File, targetDir: File): Boolean {
        // Both sides are canonicalized so that ".." and symbolic links resolve before comparing.
        // An exception while reading propagates to the caller.
        val base = targetDir.canonicalFile
        ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zis ->
            while (true) {
                val entry = zis.nextEntry ?: break
                val dest = File(base, entry.name).canonicalFile
                // With base /d/emoji, "pack/a.png" gives /d/emoji/pack/a.png and passes, while
                // "../x.png" gives /d/x.png and fails. Appending the separator keeps /d/emoji2
                // from matching as a prefix.
                if (dest != base && !dest.path.startsWith(base.path + File.separator)) {
                    return false
                }
            }
        }
        return true
    }

}
