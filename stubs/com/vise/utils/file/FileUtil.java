// Stand-in for the file utility library: only the members this app calls.
package com.vise.utils.file;

import java.io.File;

public class FileUtil {

    /**
     * Deletes a file, or a folder's content and then the folder. True when it is gone.
     */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
        return !file.exists();
    }
}
