/*
 * Extracts a zip file into a directory, recreating its folders and copying each file entry. It
 * returns the name of the last entry read, with a directory's trailing slash removed. Each target
 * path is checked with checkInside against the canonical output directory before anything is
 * created, so an entry that resolves outside it stops extraction with a SecurityException. An
 * archive with no entries returns an empty string.
 */
package app.gift.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {
    static public String unzip(String zipFilePath, String outPath) throws Exception {

        ZipInputStream Zin = new ZipInputStream(new FileInputStream(zipFilePath));
        // Resolved once to canonical form so each entry's canonical path can be compared by
        // prefix.
        String targetDir = new File(outPath).getCanonicalPath();
        ZipEntry entry;
        String outpath;
        String name = "";
        while ((entry = Zin.getNextEntry()) != null) {
            outpath = entry.getName();
            name = outpath;
            if (entry.isDirectory()) {
                // Directory entry names end with a slash: "assets/" becomes "assets", which also
                // becomes the returned name.
                outpath = outpath.substring(0, outpath.length() - 1);
                name = outpath;
                File folder = new File(outPath + File.separator + outpath);
                checkInside(folder, targetDir);
                folder.mkdirs();
                continue;
            }

            File file = new File(outPath + File.separator + outpath);
            checkInside(file, targetDir);
            file.getParentFile().mkdirs();
            file.createNewFile();


            FileOutputStream out = new FileOutputStream(file);
            byte[] b = new byte[1024];
            int len;

            // Zin.read returns -1 at the end of the current entry, not of the archive, so each
            // file receives only its own bytes.
            while ((len = Zin.read(b)) != -1) {
                out.write(b, 0, len);
                out.flush();
            }
            out.close();

        }
        Zin.close();
       return name;
    }

    // 防止压缩包条目写到目标目录之外
    private static void checkInside(File file, String targetDir) throws Exception {
        String path = file.getCanonicalPath();
        // Appending the separator stops a sibling such as /data/out2 from passing as inside
        // /data/out. The equality check lets the target directory itself pass.
        if (!path.equals(targetDir) && !path.startsWith(targetDir + File.separator)) {
            throw new SecurityException("Zip entry is outside of the target dir: " + file.getPath());
        }
    }

}
