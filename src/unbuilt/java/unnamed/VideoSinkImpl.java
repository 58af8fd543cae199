/*
 * Implements a video output sink by forwarding to a RenderController and a FrameScheduler that
 * share its PlaybackTiming and FrameRateTracker. queueInputBuffer appends each presentation time
 * to the scheduler's growable ring buffer and posts a dispatch through the listener executor, and
 * render hands positions to the scheduler. Size changes, and offset changes while frames are
 * pending, are recorded against a time just past the last queued frame so they apply from the next
 * one. flush empties the ring buffer and keeps only the latest pending offset and size. isEnded
 * depends on signalFrameFlush having set the end time.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoSinkImpl implements VideoOutputSink
{
    public final RenderController renderer;
    public final PlaybackTiming timing;
    public final FrameRateTracker frameDropper;
    /**
     * Last format seen by onInputFormatChanged; each new format's size and frame rate are compared
     * with it, and render errors carry it.
     */
    public FormatInfo inputFormat;
    public final FrameScheduler frameScheduler;
    /**
     * Input callbacks in the order they were queued; flush clears them.
     */
    public final ArrayDeque pendingInputs;
    public Surface surface;
    public FrameMetadataListener frameMetadataListener;
    public SinkListener listener;
    /**
     * Starts as ExecutorHolder.DEFAULT; setListener replaces it with InlineExecutor.INSTANCE.
     */
    public Executor listenerExecutor;
    /**
     * The offset last passed to onInputFormatChanged, starting at the unset marker so that the
     * first offset differing from the marker is applied.
     */
    public long streamOffsetUs;

    public VideoSinkImpl(RenderController renderer, PlaybackTiming timing, OperatingRatePublisher operatingRatePublisher)
    {
        this.renderer = renderer;
        this.timing = timing;
        // The publisher is stored on the renderer, not kept by this sink.
        renderer.operatingRatePublisher = operatingRatePublisher;
        this.frameDropper = new FrameRateTracker(new RendererAdapter(renderer, (byte) 18));
        // The scheduler gets the same renderer, timing and frame-rate tracker as this sink, so
        // resets made here are seen by it.
        this.frameScheduler = new FrameScheduler(new SinkOutputAdapter(this), renderer, timing, this.frameDropper);
        this.pendingInputs = new ArrayDeque();
        FormatBuilder builder = new FormatBuilder();
        this.inputFormat = new FormatInfo(builder);
        // -9223372036854775807L marks an unset time
        this.streamOffsetUs = -9223372036854775807L;
        // Until setListener is called, events go to the default listener through the default
        // executor.
        this.listener = SinkListener.DEFAULT;
        this.listenerExecutor = ExecutorHolder.DEFAULT;
        this.frameMetadataListener = MetadataDefaults.EMPTY;
    }

    @Override
    public final boolean queueInputBuffer(long presentationTimeUs, InputCallback inputCallback)
    {
        // The callback is added before the time is queued, so when growth overflows and false is
        // returned it stays in pendingInputs.
        this.pendingInputs.add(inputCallback);
        FrameScheduler scheduler = this.frameScheduler;
        LongRingBuffer queue = scheduler.presentationTimes;
        int size = queue.size;
        long[] data = (long[]) queue.elements;
        int capacity = data.length;
        // Growth example: capacity 4 with head 2 holds indices 2, 3, 0, 1, and the copies put them
        // at 0..3 of an 8-slot array, after which head is 0 and tail 3. The mask assumes a
        // power-of-two length, which doubling keeps.
        if (size == capacity) {
            // full: double the ring buffer and unwrap its contents
            int newCapacity = capacity + capacity;
            // Doubling past Integer.MAX_VALUE wraps negative; the overflow is reported and nothing
            // is queued.
            if (newCapacity < 0) {
                ErrorLogger.onOverflow();
                return false;
            }
            long[] newData = new long[newCapacity];
            int front = queue.head;
            int elementsAtEnd = capacity - front;
            System.arraycopy(data, front, newData, 0, elementsAtEnd);
            System.arraycopy((long[]) queue.elements, 0, newData, elementsAtEnd, front);
            queue.head = 0;
            size = queue.size;
            queue.tail = size - 1;
            queue.elements = newData;
            queue.mask = newData.length - 1;
            data = newData;
        }
        // Masking wraps the tail, e.g. mask 7 and tail 7 give 0.
        queue.tail = (queue.tail + 1) & queue.mask;
        data[queue.tail] = presentationTimeUs;
        queue.size = size + 1;
        scheduler.lastQueuedTimeUs = presentationTimeUs;
        // A new frame cancels any end time set by signalFrameFlush, so isEnded stays false until
        // that is called again.
        scheduler.endTimeUs = -9223372036854775807L;
        this.listenerExecutor.execute(new DispatchRunnable(this, (byte) 27));
        return true;
    }

    @Override
    public final void setVideoScalingMode(int mode)
    {
        ReleaseTimingHelper videoFrameReleaseControl = this.renderer.releaseControl;
        // Setting the same mode again skips the refresh.
        if (videoFrameReleaseControl.scalingMode == mode) {
            return;
        }
        videoFrameReleaseControl.scalingMode = mode;
        videoFrameReleaseControl.refresh(true);
    }

    @Override
    public final void setStreamStartPositions(List positions)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void markStarted()
    {
        RenderController rendererImpl = this.renderer;
        // Moves the first-frame state from 0 to 1 only; any other state is kept.
        if (rendererImpl.firstFrameState == 0) {
            rendererImpl.firstFrameState = 1;
        }
    }

    @Override
    public final void onRequestPause(boolean requested)
    {
        this.renderer.getClass();
    }

    @Override
    public final void setStreamTimestampOffset(long offsetUs)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isInputFormatSupported(FormatInfo format)
    {
        return true;
    }

    @Override
    public final void onDisabled()
    {
    }

    @Override
    public final void signalEndOfInput()
    {
        this.timing.reset();
        this.renderer.onStreamEnded();
    }

    @Override
    public final boolean isReady()
    {
        return true;
    }

    @Override
    public final void enableSync()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean shouldDropFrame(boolean rendererReady)
    {
        return this.renderer.checkReady(rendererReady);
    }

    @Override
    public final void reset()
    {
        // Stops the renderer and its release control, unregisters the refresh-rate monitor if one
        // exists, and marks every release time unset, but leaves queued frame times alone.
        this.timing.reset();
        RenderController rendererImpl = this.renderer;
        rendererImpl.started = false;
        ReleaseTimingHelper videoFrameReleaseControl = rendererImpl.releaseControl;
        videoFrameReleaseControl.started = false;
        RefreshRateMonitor chronometer = videoFrameReleaseControl.refreshRateMonitor;
        if (chronometer != null) {
            chronometer.unregister();
        }
        videoFrameReleaseControl.resetFrameRate();
        rendererImpl.lastPresentationTimeUs = -9223372036854775807L;
        rendererImpl.lastReleaseTimeNs = -9223372036854775807L;
        rendererImpl.pendingReleaseTimeNs = -9223372036854775807L;
        rendererImpl.lastAdjustedReleaseTimeNs = -9223372036854775807L;
    }

    @Override
    public final boolean isEnded()
    {
        FrameScheduler scheduler = this.frameScheduler;
        long j = scheduler.endTimeUs;
        // Example: signalFrameFlush after a frame at 40000 sets the end to 40000, and this turns
        // true once the scheduler records 40000 as last rendered.
        return j != -9223372036854775807L && scheduler.lastRenderedTimeUs == j;
    }

    @Override
    public final Surface getSurface()
    {
        Surface surface = this.surface;
        // Throws NullPointerException when no surface is set, including after clearSurface.
        surface.getClass();
        return surface;
    }

    @Override
    public final void signalFrameFlush()
    {
        FrameScheduler scheduler = this.frameScheduler;
        long j = scheduler.lastQueuedTimeUs;
        // With nothing queued, both end and last rendered become Long.MIN_VALUE, which differs
        // from the unset marker, so isEnded returns true at once.
        if (j == -9223372036854775807L) {
            scheduler.lastQueuedTimeUs = Long.MIN_VALUE;
            j = Long.MIN_VALUE;
            scheduler.lastRenderedTimeUs = Long.MIN_VALUE;
        }
        scheduler.endTimeUs = j;
    }

    @Override
    public final void clearSurface()
    {
        this.surface = null;
        this.renderer.setOutputSurface(null);
    }

    @Override
    public final void flush(boolean resetPosition)
    {
        if (resetPosition) {
            RenderController rendererImpl = this.renderer;
            rendererImpl.releaseControl.onPositionReset();
            rendererImpl.joiningDeadlineMs = -9223372036854775807L;
            // A state above 1 drops back to 1, while 0 stays 0.
            rendererImpl.firstFrameState = Math.min(rendererImpl.firstFrameState, 1);
            rendererImpl.renderNextImmediately = false;
            rendererImpl.lastPresentationTimeUs = -9223372036854775807L;
            rendererImpl.lastReleaseTimeNs = -9223372036854775807L;
            rendererImpl.pendingReleaseTimeNs = -9223372036854775807L;
            rendererImpl.lastAdjustedReleaseTimeNs = -9223372036854775807L;
        }
        this.timing.reset();
        FrameScheduler scheduler = this.frameScheduler;
        LongRingBuffer queue = scheduler.presentationTimes;
        // In the empty state, tail -1 makes the next add compute (-1 + 1) & mask = 0.
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        scheduler.lastQueuedTimeUs = -9223372036854775807L;
        scheduler.lastRenderedTimeUs = -9223372036854775807L;
        scheduler.endTimeUs = -9223372036854775807L;
        // keep only the most recent pending value of each timed queue
        y9 byteOutput = scheduler.streamOffsets;
        if (byteOutput.h() > 0) {
            Checks.checkCondition(byteOutput.h() > 0);
            while (byteOutput.h() > 1) {
                byteOutput.j();
            }
            Object obj = byteOutput.j();
            obj.getClass();
            // The kept offset takes effect at once instead of waiting for its frame time.
            scheduler.outputStreamOffsetUs = ((Long) obj).longValue();
        }
        y9 byteOutput2 = scheduler.frameSizes;
        if (byteOutput2.h() > 0) {
            Checks.checkCondition(byteOutput2.h() > 0);
            while (byteOutput2.h() > 1) {
                byteOutput2.j();
            }
            Object obj = byteOutput2.j();
            obj.getClass();
            FrameSize item = (FrameSize) obj;
            byteOutput2.f(0L, item);
        }
        this.pendingInputs.clear();
    }

    @Override
    public final void setPlaybackSpeed(float playbackSpeed)
    {
        this.renderer.setPlaybackSpeed(playbackSpeed);
    }

    @Override
    public final void setListener(SinkEventListener listener)
    {
        this.listener = listener;
        // Also replaces the executor, so later dispatches go through InlineExecutor.INSTANCE
        // instead of the default one.
        this.listenerExecutor = InlineExecutor.INSTANCE;
    }

    @Override
    public final void onInputFormatChanged(FormatInfo formatInfo, long offsetUs, int mediaClockToken, List items)
    {
        // Only an empty list passes Checks.checkInput.
        Checks.checkInput(items.isEmpty());
        int width = formatInfo.width;
        int height = formatInfo.height;
        FormatInfo previous = this.inputFormat;
        int previousWidth = previous.width;
        FrameScheduler scheduler = this.frameScheduler;
        if (width != previousWidth || height != previous.height) {
            long lastQueued = scheduler.lastQueuedTimeUs;
            // A size change applies from the frame after the last queued one, e.g. a last queued
            // time of 33366 gives 33367, or from 0 when nothing was queued.
            long startTimeUs = lastQueued == -9223372036854775807L ? 0L : lastQueued + 1L;
            scheduler.frameSizes.f(startTimeUs, new FrameSize(width, height, 1.0F));
        }
        float f = formatInfo.frameRate;
        // A new frame rate restarts frame-rate matching: both matchers, the lock, the last frame
        // time and the frame count are reset before update runs.
        if (f != this.inputFormat.frameRate) {
            FrameRateTracker frameDropper = this.frameDropper;
            frameDropper.formatFrameRate = f;
            frameDropper.currentMatcher.reset();
            frameDropper.candidateMatcher.reset();
            frameDropper.locked = false;
            frameDropper.lastFrameTimeNs = -9223372036854775807L;
            frameDropper.frameCount = 0;
            frameDropper.update();
        }
        // Replaced only after both comparisons with the old format have been made.
        this.inputFormat = formatInfo;
        if (offsetUs != this.streamOffsetUs) {
            // With no frames waiting, the stream change and the offset apply at once; otherwise
            // the offset is recorded just past the last queued time.
            if (scheduler.presentationTimes.size == 0) {
                scheduler.frameOutput.applyStreamChange(mediaClockToken);
                scheduler.outputStreamOffsetUs = offsetUs;
            } else {
                y9 byteOutput = scheduler.streamOffsets;
                long j = scheduler.lastQueuedTimeUs;
                long j2 = j == -9223372036854775807L ? -4611686018427387904L : j + 1;
                byteOutput.f(j2, Long.valueOf(offsetUs));
            }
            this.streamOffsetUs = offsetUs;
        }
    }

    @Override
    public final void setOutputSurface(Surface surface, SizeInfo size)
    {
        this.surface = surface;
        this.renderer.setOutputSurface(surface);
    }

    @Override
    public final void setFrameMetadataListener(FrameMetadataListener frameMetadataListener)
    {
        this.frameMetadataListener = frameMetadataListener;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws SinkRenderException
    {
        try {
            // render(...) may throw RenderException without declaring it
            if (false) {
                throw (RenderException) null;
            }
            FrameScheduler scheduler = this.frameScheduler;
            scheduler.render(positionUs, elapsedRealtimeUs);
        } catch (RenderException e) {
            // Scheduler errors are rethrown with the current input format attached.
            throw new SinkRenderException(e, this.inputFormat);
        }
    }
}
