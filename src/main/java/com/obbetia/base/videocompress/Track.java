package com.obbetia.base.videocompress;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;

/**
 * One track of the compressed MP4: its format and, per written sample, where it lies in the file,
 * how long it is and when it plays.
 */
public class Track {
    public final int trackId;
    public final MediaFormat format;
    public final boolean isAudio;
    /**
     * One entry per written sample, in write order, each {file offset, size, presentation time in
     * microseconds}.
     */
    public final ArrayList<long[]> samples = new ArrayList<>();

    public Track(int trackId, MediaFormat format, boolean isAudio) {
        this.trackId = trackId;
        this.format = format;
        this.isAudio = isAudio;
    }

    /**
     * Records a sample as {file offset, size, presentation time in microseconds}.
     */
    public void addSample(long offset, MediaCodec.BufferInfo bufferInfo) {
        // Only size and presentation time come from bufferInfo; offset is the sample's position in
        // the output file.
        samples.add(new long[]{offset, bufferInfo.size, bufferInfo.presentationTimeUs});
    }
}
