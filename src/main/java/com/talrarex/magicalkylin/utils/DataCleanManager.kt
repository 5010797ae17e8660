package com.talrarex.magicalkylin.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 缓存大小计算与清除（内部缓存和外部缓存目录）
 */
object DataCleanManager {

    /**
     * 获取缓存总大小，如 "1.25MB"
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        // External cache is counted only while storage is mounted; otherwise externalCacheDir may
        // be null or unreadable.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除全部缓存
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * Children are deleted first because File.delete() fails on a non-empty directory. The first
     * failure stops the walk and returns false. The directory itself is deleted too.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            dir.list()?.forEach { child ->
                if (!deleteDir(File(dir, child))) return false
            }
        }
        return dir?.delete() ?: false
    }

    /**
     * Sums file lengths recursively. A null or plain file gives 0, because listFiles() returns
     * null for it.
     */
    private fun getFolderSize(file: File?): Long {
        var size = 0L
        file?.listFiles()?.forEach {
            size += if (it.isDirectory) getFolderSize(it) else it.length()
        }
        return size
    }

    /**
     * 格式化大小：1KB 以下显示 0KB，其余为 KB/MB/GB/TB，保留两位小数
     */
    private fun getFormatSize(size: Double): String {
        // Example: 1048576 bytes is 1024 KB, which is 1 MB, giving "1.00MB"; 512 bytes gives
        // "0KB".
        val kiloByte = size / 1024
        if (kiloByte < 1) return "0KB"
        val megaByte = kiloByte / 1024
        if (megaByte < 1) return BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) return BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) return BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
