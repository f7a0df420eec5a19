package com.ixlania.ir.relaxsho;

import android.content.Context;

import java.io.File;

/**
 * Downloads a scene audio track into the list's dataFile, the path every scene listener sets before
 * the sound prompt starts the task, then restarts ListNature, as NatureDownloadTask does for the
 * video.
 */
class NatureAltDownloadTask extends NatureDownloadTask {

    public NatureAltDownloadTask(ListNature listNature, Context context) {
        super(listNature, context);
    }

    @Override
    File target() {
        return activity.dataFile;
    }
}
