/*
 * Collects what is needed to write an MP4: the tracks, a rotation matrix, the output cache file
 * and the frame size. addTrack appends a Track for each MediaFormat and returns its index.
 * addSample passes each encoded sample's offset and buffer info to the track at that index, and an
 * index outside the list is ignored without error.
 */
package com.obbetia.base.videocompress;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import com.googlecode.mp4parser.util.Matrix;

import java.io.File;
import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class Mp4Movie {

    public Matrix matrix = Matrix.ROTATE_0;
    public ArrayList<Track> tracks = new ArrayList<>();
    public File cacheFile;
    public int width;
    public int height;

    public void addSample(int trackIndex, long offset, MediaCodec.BufferInfo bufferInfo) throws Exception {
        if (trackIndex < 0 || trackIndex >= tracks.size()) {
            return;
        }
        Track track = tracks.get(trackIndex);
        track.addSample(offset, bufferInfo);
    }

    /**
     * Track gets tracks.size() before the add, so its id equals the returned index; the first
     * track is 0.
     */
    public int addTrack(MediaFormat mediaFormat, boolean isAudio) throws Exception {
        tracks.add(new Track(tracks.size(), mediaFormat, isAudio));
        return tracks.size() - 1;
    }

    public File getCacheFile() {
        return cacheFile;
    }

    public int getHeight() {
        return height;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public ArrayList<Track> getTracks() {
        return tracks;
    }

    public int getWidth() {
        return width;
    }

    public void setCacheFile(File cacheFile) {
        this.cacheFile = cacheFile;
    }

    /**
     * Only 0, 90, 180 and 270 change the matrix; any other value, such as 45 or -90, keeps the
     * previous one, which starts as ROTATE_0.
     */
    public void setRotation(int rotation) {
        if (rotation == 0) {
            matrix = Matrix.ROTATE_0;
        } else if (rotation == 90) {
            matrix = Matrix.ROTATE_90;
        } else if (rotation == 180) {
            matrix = Matrix.ROTATE_180;
        } else if (rotation == 270) {
            matrix = Matrix.ROTATE_270;
        }
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
