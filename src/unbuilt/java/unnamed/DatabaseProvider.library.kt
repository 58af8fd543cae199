// Library parts cut out of DatabaseProvider.kt (not built: the app calls the real libraries instead).
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileLock
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.delay

) : ByteRangeCopier,
    ObjectFactory,
    FileOpener,
    MediaSourceInitializer,
    GifResourceEncoder,
    ValueProvider,
    ElapsedClock,
    ActivityCallback,
    DefaultValueSource,
    ItemListener,
    LoaderFactory,
    EventLogger,
    Releasable {
    override fun release() {
    }



    override fun onReset() {
    }

    override fun onEvent(
        timestamp: Long,
        name: String,
    ) {
    }


    override fun getType(): Class<*> =
        InputStream::class.java


    override fun closeStream(stream: Any?) {
        (stream as InputStream).close()
    }

    override fun setExtractorSource(
        extractor: MediaExtractor,
        source: Any,
    ) {
        val afd = source as AssetFileDescriptor
        // An asset descriptor can cover a larger file, so the offset and length bound the read to
        // this asset alone.
        extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        source: Any,
    ) {
        val afd = source as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun getEncodedType(options: EncodeOptions): Int {
        return 1
    }

    override fun createDecoder(registry: DecoderRegistry): ResourceDecoder {
        val delegate =
            registry.getLoader(Uri::class.java, ParcelFileDescriptor::class.java)
        return FileDescriptorDecoder(delegate, 0.toByte())
    }

    override fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray =
        java.util.Arrays.copyOfRange(bytes, offset, offset + length)

    override fun onProgress(index: Int, item: Any?) {
    }

    override fun onRecycle(t: Any?) {
    }

    override fun encodeGif(o: Any?, file: File, options: EncodeOptions): Boolean {
        return try {
            val drawableResource = (o as Resource<GifDrawableResource>).get()

            // The read-only view has its own position, so writing it out leaves the decoder's
            // buffer position untouched.
            val buffer = (drawableResource.state.frameLoader as GifFrameSource).decoder.data.asReadOnlyBuffer()
            GifWriter.write(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun createSha256Digest(): Any? =
        try {
            DigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            ErrorUtils.rethrow(e)
            null
        }

    /**
     * Takes an exclusive lock on the whole file, including bytes appended later, and retries only
     * on the deadlock error.
     */
    suspend fun FileOutputStream.lockWithRetry(): FileLock {
        var delayMillis = 10L
        val maxDelayMillis = 60_000L

        // Delays run 10, 20, 40 … 40960 ms, which is 13 retries and about 82 s of waiting before
        // the last try.
        while (delayMillis <= maxDelayMillis) {
            try {
                // Try to lock the entire file region
                return channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    delay(delayMillis)
                    // Exponential back-off
                    delayMillis *= 2
                } else {
                    // Any other lock failure propagates at once without waiting.
                    throw e
                }
            }
        }
        // Final fallback attempt
        return channel.lock(0L, Long.MAX_VALUE, false)
    }

    override val defaultValue: String? =null

    override fun get(): Any? {
        val clock = WallClock(28.toByte())
        val map = HashMap<Priority, JobInfo>()

        val flags = Collections.EMPTY_SET as Set<JobFlag>?

        if (flags == null) {
            NullChecks.nullPointer("Null flags")
            return null
        }
        // 24 h × 60 min × 60 s × 1000 ms.
        val oneDayMillis = 86400000L

        // Default jobs wait 30 s with a one-day maximum and no flags.
        val defaultConfig = JobInfo(30000.toLong(), oneDayMillis, flags)
        map.put(Priority.DEFAULT, defaultConfig)

        if (flags == null) {
            NullChecks.nullPointer("Null flags")
            return null
        }
        // Highest-priority jobs wait 1 s.
        val highestConfig = JobInfo(1000.toLong(), oneDayMillis, flags)

        map.put(Priority.HIGHEST, highestConfig)

        if (flags == null) {
            NullChecks.nullPointer("Null flags")
            return null
        }
        val idleFlags = Collections
            .unmodifiableSet(
                HashSet<JobFlag>(
                    listOf<JobFlag>(JobFlag.DEVICE_IDLE)
                ))

        if (idleFlags == null) {
            NullChecks.nullPointer("Null flags")
            return null
        }


        // Very-low jobs wait a full day and run only while the device is idle.
        val veryLowConfig = JobInfo(oneDayMillis, oneDayMillis, idleFlags)

        map[Priority.VERY_LOW] = veryLowConfig
        // Every Priority value needs an entry; adding a new one without configuring it makes this
        // return null.
        if (map.keys.size < Priority.values().size) {
            CoroutineError.illegalState("Not all priorities have been configured")
            return null
        }
        val km = HashMap<Priority, Long>()

        return PriorityConfig(clock, map)
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    companion object {
        @JvmField
        var defaultInstance: DatabaseProvider? = null
        @Volatile
        @JvmField
        var sharedInstance: DatabaseProvider? = null

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): HttpFetchResult {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Connect failures throw IOException before any result is built.
            connection.connect()
            return HttpFetchResult(connection)
        }

        @JvmStatic
        fun parseTlsVersion(protocol: String): TlsVersion? {
            return when (protocol) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> {
                    // Unknown names yield null only if illegalArgument returns.
                    CoroutineError.illegalArgument("Unexpected TLS version: $protocol")
                    null
                }
            }
        }

        @JvmStatic
        fun parseProtocol(protocol: String): Protocol? {
            return when {
                protocol == "http/1.0" -> Protocol.HTTP_1_0
                protocol == "http/1.1" -> Protocol.HTTP_1_1
                protocol == "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                protocol == "h2" -> Protocol.HTTP_2
                protocol == "spdy/3.1" -> Protocol.SPDY_3
                protocol == "quic" -> Protocol.QUIC
                // Exact names are matched first, so any "h3" variant, such as "h3-29", maps to
                // HTTP_3.
                protocol.startsWith("h3") -> Protocol.HTTP_3
                else -> {
                    ErrorUtils.fail("Unexpected protocol: $protocol")
                    null
                }
            }
        }

        @JvmStatic
        fun createCipherSuite(name: String): CipherSuite {
            val result = CipherSuite(name)
            // Replaces any suite already stored under this name.
            CipherSuite.instances.put(name, result)
            return result
        }

    }

    override fun openFileStream(file: File): Any? = FileInputStream(file)

    fun getCachedCipherSuite(javaName: String) : CipherSuite =
        synchronized(this) {
            var result: CipherSuite? = CipherSuite.instances[javaName]
            if (result != null) return@synchronized result

            // Fall back to the same suite under the other TLS_/SSL_ prefix
            result = if (javaName.startsWith("TLS_")) {
                // Both prefixes are four characters, so "TLS_RSA_X" is looked up as "SSL_RSA_X".
                CipherSuite.instances["SSL_" + javaName.substring(4)]
            } else if (javaName.startsWith("SSL_")) {
                CipherSuite.instances["TLS_" + javaName.substring(4)]
            } else {
                CipherSuite.instances[javaName]
            }

            if (result == null) {
                result = CipherSuite(javaName)
            }

            // Stored under the requested name, so the next lookup for it hits directly.
            CipherSuite.instances.put(javaName, result)

            return@synchronized result
        }

    override fun toString() = when(type) {
        // Only type 27 gets this key-style text, with the hash in hex.
        27.toByte() -> "CreationExtras.Key@${hashCode().toString(16)}<${Application::class.simpleName}>"
        else -> super.toString()
    }
}

