// Stand-in for Qiniu PLDroidMediaStreaming 2.x (com.qiniu.pili.droid.streaming): written from the app's calls.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestampNs, boolean eof);
}
