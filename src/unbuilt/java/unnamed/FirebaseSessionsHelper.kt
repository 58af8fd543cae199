/*
 * Bundles many small interface implementations in one class, with variant choosing what get and
 * toString do. Several overrides work on a ParcelFileDescriptor: h opens one for a file, k and o
 * point a MediaExtractor or MediaMetadataRetriever at its descriptor, and c closes it. n turns a
 * settings JSON object into an hw1 with an absolute expiry time. fetchSessionInfo is a resumable
 * state machine that gets a token, then an installation id, and falls back to empty strings when
 * either fails. The companion turns a protocol list into names and passes them to a gk buffer.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.viewpager.widget.ViewPager
import java.io.EOFException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

class FirebaseSessionsHelper(@JvmField val variant: Byte) : s82, cv, i50, zi1, cd0, yi1, op1, dc0, mc1, pw1, i71, s52, j6, he2, no, zx {

    /**
     * The pager is not stored; this constructor only fixes variant at 24.
     */
    constructor(pager: ViewPager) : this(24.toByte())

    companion object
    {
        @JvmField
        var instance: FirebaseSessionsHelper? = null

        // names of all protocols except HTTP/1.0
        @JvmStatic
        fun protocolNames(list: List<*>): ArrayList<Any?>
        {
            val arrayList = ArrayList<Any?>()
            val it = list.iterator()
            while (it.hasNext())
            {
                val next = it.next()
                // Each element must be a non-null xi1: a null passes this identity check but then
                // fails the cast in the next loop.
                if ((next as xi1?) !== xi1.HTTP_1_0) {
                    arrayList.add(next)
                }
            }
            val arrayList2 = ArrayList<Any?>(cp.D(arrayList, 10))
            // Each kept protocol adds its a value in list order, so the result has one entry per
            // element that is not HTTP_1_0.
            for (protocol in arrayList)
            {
                arrayList2.add((protocol as xi1).a)
            }
            return arrayList2
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(list: List<*>): ByteArray {
            val buffer = gk()
            val protocolNames = protocolNames(list)
            // For each name, its length goes to S and then the name goes to X, in list order; an
            // empty or all-HTTP_1_0 list makes no S or X calls before B.
            for (z in protocolNames)
            {
                val name = z as String
                buffer.S(name.length)
                buffer.X(name)
            }
            return buffer.B(buffer.b_3)
        }
    }

    override fun b(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * Any argument that is not a ParcelFileDescriptor fails the cast with ClassCastException, as
     * in k and o.
     */
    @Throws(IOException::class)
    override fun c(o: Any?) {
        (o as ParcelFileDescriptor).close()
    }

    override fun d(bs: ByteArray, o: Any?, digest: MessageDigest) {}

    override fun e(tv: tv0, sd: sd6) {}

    /**
     * This is wall-clock time, so it can jump when the device clock is changed.
     */
    override fun f(): Long {
        return System.currentTimeMillis()
    }

    override fun g(tv: tv0): File? {
        return null
    }

    override fun get(): Any {
        // Variant 8 builds a new single-thread executor on every call, so each call yields a
        // distinct os1; every other variant returns hd2.a.
        return  when (variant.toInt())
        {
            8 ->os1(Executors.newSingleThreadExecutor(), 0.toByte())
            else ->hd2.a
        }
    }

    @Throws(FileNotFoundException::class)
    override fun h(file: File): Any
    {
        // open throws FileNotFoundException when the file cannot be opened in the given mode.
        return ParcelFileDescriptor.open(file, 268435456)
    }

    override fun i1(y: y05): h71 {
        return g32(y.i(Uri::class.java, AssetFileDescriptor::class.java), 0.toByte())
    }

    override fun j(): Any {
        return o01()
    }

    @Throws(IOException::class)
    override fun k(mediaExtractor: MediaExtractor, o: Any?) {
        mediaExtractor.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    fun fetchSessionInfo(installations: ie0, continuation: tu): Any?
    {
        val frame: ls0
        // A ls0 frame with the top bit of g set is being resumed, so the bit is cleared and the
        // frame reused; any other continuation gets a new frame wrapping it.
        if (continuation is ls0 && (continuation.g and Int.MIN_VALUE) != 0) {
            continuation.g -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ls0(this, continuation)
        }
        var result = frame.e
        val state = frame.g
        var installationId = ""
        val suspended = mv.COROUTINE_SUSPENDED
        val token: String
        // State 0 is a fresh call, 1 a resume after the token task and 2 a resume after the id
        // task; frame.d holds the installations object into state 1 and the token into state 2,
        // and any other state returns null after j1.i.
        if (state == 2) {
            token = frame.d as String
        } else {
            if (state != 0 && state != 1) {
                j1.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            var current = installations
            if (state == 0) {
                ResultHelper.throwOnFailure(result)
            } else {
                current = frame.d as ie0
            }
            // Any failure in the token step, including installations not being an he0, is logged
            // and leaves the token empty, and the id step still runs.
            token = try {
                if (state == 0) {
                    val firebaseInstallations = current as he0
                    val task: qs6 = firebaseInstallations.d()
                    frame.d = firebaseInstallations
                    frame.g = 1
                    result = tl0.b(task, frame)
                    if (result === suspended) {
                        return suspended
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                }
                val authToken: String = (result as gg).a
                authToken
            } catch (e: Exception) {
                Log.w("FirebaseSessions", "Error getting authentication token.", e)
                ""
            }
            // If starting the id task throws, the result is built at once from the empty id and
            // whatever token was obtained.
            try {
                val task: qs6 = (current as he0).c()
                frame.d = token
                frame.g = 2
                result = tl0.b(task, frame)
                if (result === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
                return ms0(installationId, token)
            }
        }
        // A failed or null id keeps installationId empty; for example, a failed token and an id of
        // "abc" give ms0("abc", "").
        try {
            if (state == 2) {
                ResultHelper.throwOnFailure(result)
            }
            val id = result as String?
            if (id != null) {
                installationId = id
            }
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }
        return ms0(installationId, token)
    }

    @Throws(JSONException::class)
    override fun n( listProcessor: ListProcessor, object書: JSONObject): hw1 {
        object書.optInt("settings_version", 0)
        // cache_duration is in seconds with a default of 3600, and is only used when expires_at is
        // absent.
        val count = object書.optInt("cache_duration", 3600)
        val max = object書.optDouble(
            "on_demand_upload_rate_per_minute",
            10.0
        )
        val backoff = object書.optDouble( "on_demand_backoff_base", 1.2 )
        val seconds = object書.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Without a session object, an empty JSONObject is read, so max_custom_exception_events
        // falls back to 8.
        val sessionData : wm0 = if ( object書.has("session") )
        {
            wm0( object書.getJSONObject("session").optInt("max_custom_exception_events", 8 ), 1.toByte())
        }
        else
        {
            val `object` : JSONObject = JSONObject()
            wm0( `object`.optInt("max_custom_exception_events", 8 ), 1.toByte())
        }

        // features is required: getJSONObject throws JSONException when it is missing or not an
        // object, and that exception leaves n.
        val jsonObject : JSONObject = object書.getJSONObject("features")

        val collectReports : Boolean = jsonObject.optBoolean("collect_reports", true)
        val collectAnrs : Boolean = jsonObject.optBoolean("collect_anrs", false)
        val collectBuildIds : Boolean = jsonObject.optBoolean("collect_build_ids", false)

        val featureFlags : h10 = h10(collectReports,collectAnrs,collectBuildIds)
        val expiresAt : Long

        // Example: with no expires_at and cache_duration 3600, expiresAt is now plus 3,600,000 ms;
        // count * 1000L is computed as a Long, so large durations do not overflow Int.
        if( object書.has("expires_at")  )
        {
            expiresAt = object書.optLong("expires_at")
        }
        else
        {
            expiresAt = count * 1000L + System.currentTimeMillis()
        }
        return hw1( expiresAt, sessionData, featureFlags, max, backoff, seconds )
    }

    override fun o(retriever: MediaMetadataRetriever, o: Any?) {
        retriever.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    override fun r(ep: ep1, rc: rc1): ep1 {
        // asReadOnlyBuffer gives a view with its own position and limit, so reading it in hl.d
        // neither moves the source buffer's position nor writes to it.
        val buffer: ByteBuffer = ((ep.get() as bl0).a.b as hl0).a_3.d.asReadOnlyBuffer()
        return n7(hl.d(buffer))
    }

    override fun t( bundle : Bundle?) {
        // The bundle is ignored; a debug message is logged only when the tag is loggable at level
        // 3.
        if ( Log.isLoggable("FirebaseCrashlytics", 3) )
        {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun toString(): String {
        // Variant 20 writes the hash code in base 16, so 255 gives "ff" and a negative hash keeps
        // its minus sign, and passes it with a qm1 class name to zu.o; other variants use the
        // default toString.
        return when (variant.toInt())
        {
            20 ->
            {
                val hashCode = hashCode()
                tl0.g(16)
                val hex = Integer.toString(hashCode, 16)
                zu.o("CreationExtras.Key@", hex, "<", qm1.a(Bundle::class.java).c(), ">")
            }
            else ->super.toString()
        }
    }
}
