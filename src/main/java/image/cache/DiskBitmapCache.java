/*
 * Caches decoded bitmaps in a caller-supplied map of soft references and, when enabled, in PNG
 * files named by the MD5 hex of the URL. get checks the map, then disk, copying disk hits into the
 * map; download fetches over HTTP and fills the tiers that are on. cacheDir is joined to the key
 * with no separator, so it must be set, ending in one, before disk use.
 */
package image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class DiskBitmapCache {
    /**
     * Disk reads and writes are skipped while this is false, its initial value.
     */
    public boolean diskEnabled = false;
    public String cacheDir;
    public Map<String, SoftReference<Bitmap>> memory;

    public DiskBitmapCache(Map<String, SoftReference<Bitmap>> memoryCache) {
        this.memory = memoryCache;
    }

    public static String hashKey(String key) {
        MessageDigest mDigest;
        try {
            mDigest = MessageDigest.getInstance("MD5");
            mDigest.reset();
            mDigest.update(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        // Each byte becomes two lowercase hex digits, giving a 32-character key from MD5's 16
        // bytes.
        final byte[] digestBytes = mDigest.digest();

        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digestBytes.length; i++) {
            // Masking turns a negative byte such as -1 into 255, so it prints "ff" and not
            // "ffffffff"; a one-digit result such as "a" for 10 is padded to "0a".
            final String h = Integer.toHexString(0xFF & digestBytes[i]);
            if (h.length() == 1) {
                sb.append("0");
            }
            sb.append(h);
        }
        return sb.toString();
    }


    /**
     * Returns null when hashing fails, the file is absent, the file cannot be decoded, or reading
     * throws.
     */
    public final Bitmap readFromDisk(String url) {
        String key = hashKey(url);
        if (key == null) {
            return null;
        }
        String file = cacheDir + key;
        Bitmap bitmap = null;
        try {
            if (new File(file).exists()) {
                InputStream buf = new FileInputStream(file);
                bitmap = BitmapFactory.decodeStream(buf);
                buf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public Bitmap get(String url) {
        Bitmap bitmap = null;
        // An entry for url returns its referent straight away, without falling back to disk.
        if (memory.containsKey(url)) {
            synchronized (memory) {
                SoftReference<Bitmap> ref = memory.get(url);
                if (ref != null) {
                    return ref.get();
                }
            }
        }
        if (diskEnabled) {
            bitmap = readFromDisk(url);
            // Disk hits are copied into the map, so later calls are served from memory.
            if (bitmap != null) {
                memory.put(url, new SoftReference<Bitmap>(bitmap));
            }
        }
        return bitmap;
    }


    public Bitmap download(String url, boolean cache) {
        HttpURLConnection conn;
        Bitmap bitmap = null;
        try {
            URL u = new URL(url);
            conn = (HttpURLConnection) u.openConnection();
            // Any status other than 200 yields null.
            if (conn.getResponseCode() == 200) {
                InputStream in = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    return null;
                }
                // cache controls only the memory tier; the disk write depends on diskEnabled
                // alone.
                if (cache) {
                    memory.put(url, new SoftReference<Bitmap>(bitmap));
                }
                if (diskEnabled) {
                    String key = hashKey(url);
                    String file = cacheDir + key;
                    File f = new File(file);
                    if (!f.getParentFile().exists()) {
                        f.getParentFile().mkdirs();
                    }

                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                }
                in.close();
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    public void setDiskCacheEnabled(boolean enabled) {
        this.diskEnabled = enabled;
    }

    public void setCacheDir(String dir) {
        this.cacheDir = dir;
    }

}
