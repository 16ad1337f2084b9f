/*
 * Static helpers that gather version strings from three sources: the kernel's /proc/version file,
 * Android system properties read by reflection on android.os.SystemProperties, and the secure
 * module reached through IPosService transceive or getAPILevel. No state is kept between calls;
 * each method opens its own reader or fetches the service again. Failures become fallback strings
 * rather than exceptions: null for the reflective property reads, "Unavailable" for the formatted
 * kernel version, an empty string on file errors, the literal "null" when the service is absent,
 * and the raw hex response when the module does not answer with status 9000.
 */
package com.cylalix.smartpos.tysmartposapi.pos.deviceapi;

import android.os.RemoteException;

import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.service.SmartPosService;
import com.cylalix.smartpos.utils.GPMethods;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads version information of the system and of the secure module.
 */
public class VersionInfoController {


    /**
     * Joins all lines of /proc/version without separators, then returns the token after the first
     * "version " up to the next space. Example: for "Linux version 4.9.117 (gcc)" beginIndex is 14
     * and the result is "4.9.117". Returns an empty string if the file cannot be opened.
     */
    public static String getKernelVersion() {
        String strVersion = "";
        InputStream fis = null;
        try {
            fis = new FileInputStream("/proc/version");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return strVersion;
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis), 8 * 1024);
        String info = "";
        String line = null;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                info += line;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // An IOException while closing is only printed; the text already read is still parsed.
            try {
                bufferedReader.close();
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        int beginIndex = 0;
        int endIndex = 0;
        if (info != "") {
            try {
                // If "version " is absent, indexOf gives -1 so beginIndex becomes 7; if no space
                // follows, endIndex is -1, substring throws, and the caught exception leaves the
                // result empty.
                beginIndex = info.indexOf("version ") + 8;
                endIndex = info.indexOf(" ", beginIndex);
                strVersion = info.substring(beginIndex, endIndex);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        return strVersion;
    }


    /**
     * Reads ro.build.selinux by reflection because SystemProperties is hidden from the public SDK;
     * the default is "unknow", and any reflection or cast failure returns null.
     */
    public static String getSelinux(){
        String selinux = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            // invoke receives the Class object as its receiver, which is ignored for a static
            // method.
            selinux = (String) (get.invoke(clazz, "ro.build.selinux", "unknow"));
            System.out.println("selinux: " + selinux);
        } catch (Exception e) {
            return null;
        }
        return selinux;
    }

    /**
     * Same reflective read for ro.mediatek.version.release, with the same "unknow" default and
     * null on failure.
     */
    public static String getCustomVersion(){
        String customVersion = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            customVersion = (String) (get.invoke(clazz, "ro.mediatek.version.release", "unknow"));
            System.out.println("selinux: " + customVersion);
        } catch (Exception e) {
            return null;
        }
        return customVersion;
    }

    /**
     * Returns ro.build.version.security_patch, "unknown" when the property is unset, and null if
     * reflection fails.
     */
    public static String getSecurityBatch(){
        String security_batch = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            security_batch = (String) (get.invoke(clazz, "ro.build.version.security_patch", "unknown"));
            System.out.println("" + security_batch);
        } catch (Exception e) {
            return null;
        }
        return security_batch;
    }

    /**
     * Prefers Build.DISPLAY but falls back to Build.VERSION.INCREMENTAL whenever the display
     * string does not contain it. Example: DISPLAY "X1-V2.3" with INCREMENTAL "V2.3" keeps
     * "X1-V2.3"; INCREMENTAL "V2.4" returns "V2.4".
     */
    public static String getInner_Ver(){
        String szDevInnerVer = android.os.Build.DISPLAY;
        String szInner_Ver = android.os.Build.VERSION.INCREMENTAL;

        if (!szDevInnerVer.contains(szInner_Ver))
            szDevInnerVer = szInner_Ver;

        return szDevInnerVer;
    }

    /**
     * Returns gsm.version.baseband, "unknown" when unset, and null on reflection failure.
     */
    public static String getBaseBandVersion() {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            String band_version = (String) (get.invoke(clazz, "gsm.version.baseband", "unknown"));
            System.out.println("" + band_version);
            return band_version;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same reflective property read, with an "unknow" default and null on failure.
     */
    public static String getEquipmentId() {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            String id = (String) (get.invoke(clazz, "", "unknow"));
            System.out.println("equipment id: " + id);
            return id;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Reads only the first line of /proc/version and needs a full-line match with at least four
     * capture groups, joining groups 1 to 4 with newline, space and newline; otherwise, or on a
     * read error, it returns "Unavailable".
     */
    public static String getFormattedKernelVersion() {
        String procVersionStr;

        try {
            procVersionStr = readLine("/proc/version");

            final String PROC_VERSION_REGEX = "";

            Pattern p = Pattern.compile(PROC_VERSION_REGEX);
            Matcher m = p.matcher(procVersionStr);

            if (!m.matches()) {
                return "Unavailable";
            } else if (m.groupCount() < 4) {
                return "Unavailable";
            } else {
                return (new StringBuilder(m.group(1)).append("\n") //$NON-NLS-1$
                        .append(m.group(2)).append(" ") //$NON-NLS-1$
                        .append(m.group(3)).append("\n") //$NON-NLS-1$
                        .append(m.group(4))).toString();
            }
        } catch (IOException e) {
            return "Unavailable";
        }
    }

    /**
     * Returns the first line only, or null for an empty file; the finally block closes the reader
     * even when reading throws.
     */
    private static String readLine(String filename) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(filename), 256);
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }


    /**
     * Returns " (ENGINEERING)" if the msv file has a zero value, else returns "".
     *
     * @return a string to append to the model number description.
     */
    public static String getMsvSuffix() {
        // Production devices should have a non-zero value. If we can't read it, assume it's a
        // production device so that we don't accidentally show that it's an ENGINEERING device.
        try {
            // A null line from an empty file makes parseLong throw NumberFormatException, which is
            // caught like any non-hex text.
            String msv = readLine("/sys/board_properties/soc/msv");
            // Parse as a hex number. If it evaluates to a zero, then it's an engineering build.
            if (Long.parseLong(msv, 16) == 0) {
                // Example: "0" or "0000" parse to 0 and give this suffix; "1a" parses to 26 and
                // falls through to the empty string.
                return " (ENGINEERING)";
            }
        } catch (IOException ioe) {
            // Fail quietly, as the file may not exist on some devices.
        } catch (NumberFormatException nfe) {
            // Fail quietly, returning empty string should be sufficient
        }
        return "";
    }

    /**
     * Sends a command to the secure module and treats a response whose hex ends in 9000 as
     * success; the text is then decoded from offset 2 with length minus 4, dropping two leading
     * bytes and the two status bytes. Example: a 10-byte response yields text from bytes 2 to 7.
     */
    public static String getSoftVersion() {
        IPosService s = SmartPosService.get();
        String version = "";

        // The literal string "null", not a null reference, signals that the service is
        // unavailable.
        if (s == null)
            return "null";

        try {
            byte[] data = s.transceive(new byte[] {});
            if (data != null) {
                String hexRet = GPMethods.bytesToHexString(data);
                // On failure the whole response is returned as hex, so the caller receives the
                // status word instead of a version.
                boolean isSuccess = hexRet.endsWith("9000");// 调用失败立刻返回
                if (!isSuccess) {
                    return hexRet;
                }
                version = new String(data, 2, data.length - 4);
            }
        } catch (RemoteException e) {
            // A RemoteException is only printed and the empty string is returned, as it also is
            // when transceive gives null.
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Same flow as getSoftVersion: "null" without a service, hex on a non-9000 status, otherwise
     * bytes 2 to length-3 as text.
     */
    public static String getBootVersion() {
        IPosService s = SmartPosService.get();
        String Version = "";

        if (s == null)
            return "null";

        try {
            byte[] data = s.transceive(new byte[] {});
            if (data != null) {
                String hexRet = GPMethods.bytesToHexString(data);
                boolean isSuccess = hexRet.endsWith("9000");// 调用失败立刻返回
                if (!isSuccess) {
                    return hexRet;
                }
                Version = new String(data, 2, data.length - 4);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return Version;
    }

    /**
     * Same flow and decoding as getSoftVersion.
     */
    public static String getSubVersion() {
        IPosService s = SmartPosService.get();
        String version = "";

        if (s == null)
            return "null";

        try {
            byte[] data = s.transceive(new byte[] {});
            if (data != null) {
                String hexRet = GPMethods.bytesToHexString(data);
                boolean isSuccess = hexRet.endsWith("9000");// 调用失败立刻返回
                if (!isSuccess) {
                    return hexRet;
                }
                version = new String(data, 2, data.length - 4);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * On success combines the first four response bytes as text with the four hex digits just
     * before the status word. Example: a response whose hex ends in "01029000" yields the
     * four-character prefix, a space and "0102". A response too short for either slice throws, and
     * that path returns an empty string.
     */
    public static String getParamsInfo() {
        IPosService s = SmartPosService.get();
        String paramsInfo = "";

        if (s == null)
            return "null";

        try {
            byte[] data = s.transceive(new byte[] {});
            if (data != null) {
                String hexRet = GPMethods.bytesToHexString(data);
                boolean isSuccess = hexRet.endsWith("9000");// 调用失败立刻返回
                if (!isSuccess) {
                    return hexRet;
                }
                try {
                    paramsInfo = new String(data, 0, 4) + " "
                            + hexRet.substring(hexRet.length() - 8, hexRet.length() - 4);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return paramsInfo;
    }

    /**
     * Returns the service's API level string; "null" without a service, and the empty string if
     * the remote call throws.
     */
    public static String getPosServiceVersion() {
        IPosService s = SmartPosService.get();
        String version = "";

        if (s == null)
            return "null";

        try {
            version = s.getAPILevel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return version;
    }



    /**
     * Same flow as getSoftVersion, decoding bytes 2 to length-3 of a 9000 response as the serial
     * number text.
     */
    public static String getFirmwareSN() {
        IPosService s = SmartPosService.get();
        String firmwareSN = "";

        if (s == null)
            return "null";

        try {
            byte[] data = s.transceive(new byte[] {});
            if (data != null) {
                String hexRet = GPMethods.bytesToHexString(data);
                boolean isSuccess = hexRet.endsWith("9000");// 调用失败立刻返回
                if (!isSuccess) {
                    return hexRet;
                }
                firmwareSN = new String(data, 2, data.length - 4);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return firmwareSN;
    }

}
