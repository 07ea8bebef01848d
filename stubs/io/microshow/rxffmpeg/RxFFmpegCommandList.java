package io.microshow.rxffmpeg;

import java.util.ArrayList;

/**
 * Part of the RxFFmpeg stand-in (not served): the arguments of one ffmpeg command.
 */
public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String argument) {
        add(argument);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
