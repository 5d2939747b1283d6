/*
 * Samples CPU and memory load for the device and for the current process, as whole percentages.
 * Below Android O, CPU usage comes from /proc/stat and /proc/<pid>/stat. Each call compares those
 * counters with the ones kept from the previous call, so the first call only stores a baseline and
 * returns 0. From Android O, the getters return values cached by queryCpuUsage, which parses one
 * run of top, so they report 0 until it has run. Memory usage combines ActivityManager's available
 * memory with the total read once from /proc/meminfo, and every piece of state is a static field
 * shared by all callers.
 */
package org.jaltavia.webrtc.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class CpuUtil {

    /**
     * Previous total CPU ticks and this process's utime + stime, used only by the pre-O app path;
     * null until its first call stores a baseline.
     */
    public static Long mLastCpuTime = null;
    public static Long mLastAppCpuTime = null;
    /**
     * Previous system-wide total and idle ticks for the pre-O system path; null until its first
     * call stores a baseline.
     */
    public static Long mLastSysCpuTime = null;
    public static Long mLastSysIdleTime = null;
    /**
     * Guards the read-compare-update of the baseline pairs, so concurrent callers don't compute
     * deltas against a half-updated pair.
     */
    public static Object lock = new Object();
    /**
     * Percentages written by queryCpuUsage and returned as-is on Android O and later; they stay 0
     * until it has run.
     */
    public static int sysCpuForHigh = 0;
    public static int appCpuForHigh = 0;
    /**
     * Total memory in bytes cached by getMemUsage; 0 means not read yet, so a failed read is tried
     * again on the next call.
     */
    public static long totalMemory = 0;
    /**
     * Open handles kept across calls and rewound with seek(0) instead of being reopened;
     * mProcStatFile is shared by both pre-O CPU paths.
     */
    public static RandomAccessFile mProcStatFile;
    public static RandomAccessFile mAppStatFile;
    public static RandomAccessFile memInfoFile;

    public static int getAppCpuUsage() {
        int result;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = getAppCpuUsageForHigherVersion();
        } else {
            result = getAppCpuUsageForLowerVersion();
        }

        return result;
    }

    public static int getSystemCpuUsage() {
        int result;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = getSysCpuUsageForHigherVersion();
        } else {
            result = getSysCpuUsageForLowerVersion();
        }

        return result;
    }

    public static int getAppCpuUsageForHigherVersion() {
        return appCpuForHigh;
    }

    public static int getSysCpuUsageForHigherVersion() {
        return sysCpuForHigh;
    }

    /**
     * Returns the system busy percent since the previous call: busy ticks are total minus idle,
     * and the busy delta is divided by the total delta. Example: a baseline of total 1000 and idle
     * 800, then total 1200 and idle 900, gives a busy delta of (300 - 200) = 100 over 200, so 50.
     * Returns 0 on the first call, on an empty or short line and on any exception.
     */
    public static int getSysCpuUsageForLowerVersion() {
        try {
            if (mProcStatFile == null) {
                mProcStatFile = new RandomAccessFile("/proc/stat", "r");
            } else {
                mProcStatFile.seek(0L);
            }

            String statStr = mProcStatFile.readLine();
            if (statStr == null || statStr.isEmpty()) {
                return 0;
            }

            // The aggregate "cpu" line starts with "cpu  ", so index 1 is empty and the counters begin at index 2
            String[] sysCpuInfos = statStr.split(" ");
            // At least nine tokens are needed for indices 2 to 8; the sum covers only these seven
            // counters, so later columns are left out.
            if (sysCpuInfos.length < 9) {
                return 0;
            }

            Long user = Long.parseLong(sysCpuInfos[2]);
            Long nice = Long.parseLong(sysCpuInfos[3]);
            Long system = Long.parseLong(sysCpuInfos[4]);
            Long idle = Long.parseLong(sysCpuInfos[5]);
            Long iowait = Long.parseLong(sysCpuInfos[6]);
            Long irq = Long.parseLong(sysCpuInfos[7]);
            Long softirq = Long.parseLong(sysCpuInfos[8]);

            Long sysCpuTime = user + nice + system + idle + iowait + irq + softirq;
            Long sysIdleTime = Long.parseLong(sysCpuInfos[5]);

            synchronized (lock) {
                long sysCpuIncTime = 0;

                if (mLastSysCpuTime == null && mLastSysIdleTime == null) {
                    mLastSysCpuTime = sysCpuTime;
                    mLastSysIdleTime = sysIdleTime;
                    return 0;
                }

                long totalCpuTime = sysCpuTime - mLastSysCpuTime;

                // A zero tick delta, as when two calls fall in the same tick, yields 0 without
                // dividing, and the baselines are still updated.
                if (totalCpuTime != 0) {
                    sysCpuIncTime = sysCpuTime - sysIdleTime - (mLastSysCpuTime - mLastSysIdleTime);
                    sysCpuIncTime = sysCpuIncTime * 100 / totalCpuTime;
                }

                mLastSysCpuTime = sysCpuTime;
                mLastSysIdleTime = sysIdleTime;
                return (int)sysCpuIncTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns this process's share of all CPU ticks since the previous call, in percent. Example:
     * a total delta of 200 ticks and a process delta of 20 gives 20 * 100 / 200 = 10. Unlike the
     * system path, the total here sums every token from index 2 to the end of the cpu line.
     */
    public static int getAppCpuUsageForLowerVersion() {
        try {
            if (mProcStatFile == null) {
                mProcStatFile = new RandomAccessFile("/proc/stat", "r");
            }
            if (mAppStatFile == null) {
                int pid = android.os.Process.myPid();
                mAppStatFile = new RandomAccessFile("/proc/" + pid + "/stat", "r");
            }
            if (mProcStatFile == null || mAppStatFile == null) {
                return 0;
            }

            // Both files are rewound on every call because the handles persist; the system path
            // rewinds this same /proc/stat handle too.
            mProcStatFile.seek(0L);
            mAppStatFile.seek(0L);

            String cpuStatStr = mProcStatFile.readLine();
            String appStatStr = mAppStatFile.readLine();
            if (cpuStatStr == null || cpuStatStr.isEmpty()) {
                return 0;
            }
            if (appStatStr == null || appStatStr.isEmpty()) {
                return 0;
            }

            String[] cpuInfos = cpuStatStr.split(" ");
            String[] appInfos = appStatStr.split(" ");

            long cpuTime = 0;
            int i = 2;

            // utime + stime of this process; stays 0 when the stat line is too short
            long appCpuTime = 0;
            try {
                for (; i < cpuInfos.length; i++) {
                    cpuTime += Long.parseLong(cpuInfos[i]);
                }

                if (appInfos.length >= 15) {
                    appCpuTime = Long.parseLong(appInfos[13]) + Long.parseLong(appInfos[14]);
                }
            } catch (NumberFormatException e) {
                // A malformed counter returns 0 before the lock is taken, leaving the baselines as
                // they were.
                return 0;
            }

            synchronized (lock) {
                if (mLastCpuTime == null && mLastAppCpuTime == null) {
                    mLastCpuTime = cpuTime;
                    mLastAppCpuTime = appCpuTime;
                    return 0;
                }

                long cpuIncTime = 0;
                long appIncTime = 0;
                // A non-positive total delta gives 0, but the new readings still become the
                // baseline.
                if (cpuTime - mLastCpuTime > 0) {
                    cpuIncTime = cpuTime - mLastCpuTime;
                    appIncTime = appCpuTime - mLastAppCpuTime;
                    appIncTime = appIncTime * 100 / cpuIncTime;
                }

                mLastCpuTime = cpuTime;
                mLastAppCpuTime = appCpuTime;
                return (int) appIncTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Runs top once and reads its output line by line. A header containing CPU sets the column
     * index, rows before it are skipped, and each later row adds that column's value to the sum.
     * The row whose first column equals this pid sets appCpuForHigh, and the sum of all rows sets
     * sysCpuForHigh. Both are divided by the core count, so a sum of 400 on 8 cores gives 50.
     */
    public static void queryCpuUsage() {
        Process process = null;
        try
        {
            process = Runtime.getRuntime().exec("top -n 1");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            int cpuIndex = -1;
            float sysCpuUse = 0;
            while ((line = reader.readLine()) != null)
            {
                if(TextUtils.isEmpty(line)){
                    Thread.sleep(1);
                    continue;
                }
                int tempIndex = getCPUIndex(line);

                if(tempIndex != -1)
                {
                    cpuIndex = tempIndex;
                }

                if(cpuIndex == -1){
                    Thread.sleep(1);
                    continue;
                }

                line = line.replaceFirst("^\\s+", "");
                String[] temp = line.split("\\s+");
                if (temp.length <= cpuIndex){
                    Thread.sleep(1);
                    continue;
                }
                String cpu = temp[cpuIndex];
                // Strips a trailing percent sign, as in 12.5%, so the value parses as a float.
                if(cpu.endsWith("%"))
                {
                    cpu = cpu.substring(0, cpu.lastIndexOf("%"));
                }
                int num = android.os.Process.myPid();
                // Matches the pid against the row's first column, where top prints the PID.
                if(temp[0].equals(String.valueOf(num))){
                    appCpuForHigh = Math.round(Float.parseFloat(cpu) / Runtime.getRuntime().availableProcessors());
                }
                float dd = 0;
                try
                {
                    dd = Float.parseFloat(cpu);
                }
                catch (NumberFormatException e)
                {
                    // Cells that are not numbers, such as the header's own CPU title, are skipped
                    // without adding to the sum.
                    continue;
                }
                sysCpuUse += dd;
            }
            sysCpuForHigh = Math.round(sysCpuUse / Runtime.getRuntime().availableProcessors());
        }
        catch (Exception e)
        {
            // The interrupt flag is set for any caught exception, not only for an interrupted
            // sleep.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } finally {
            if (process != null)
            {
                process.destroy();
            }
        }
    }

    /**
     * Returns the index of the first whitespace-separated token that contains CPU, or -1 when the
     * line has none.
     */
    public static int getCPUIndex(String line)
    {
        if(line.contains("CPU"))
        {
            String[] titles = line.split("\\s+");
            for(int i = 0; i < titles.length; i++){
                if(titles[i].contains("CPU"))
                {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Divides BigDecimals built from each double's decimal string, rounding to scale places with
     * mode 4 (ROUND_HALF_UP). Example: div(2, 3, 2) gives 0.67. A zero divisor throws
     * ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        if(scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.divide(b2, scale, 4).doubleValue();
        }
    }

    /**
     * Returns ActivityManager's available memory in bytes, or 0 when the service is missing or the
     * call fails, since a new MemoryInfo's availMem starts at 0.
     */
    public static long getAvailableMemory(Context context) {
        long mem = 0;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            if(am != null) {
                am.getMemoryInfo(mi);
            }
            mem = mi.availMem;
        }catch (Exception e){
            e.printStackTrace();
        }
        return mem;
    }


    /**
     * Reads only the first line of /proc/meminfo and expects MemTotal there. It keeps that line's
     * digits, a kB value, and multiplies by 1024 to get bytes. Example: MemTotal: 2048 kB gives
     * 2097152. Any failure leaves 0.
     */
    public static long getTotalMemory() {
        long result = 0;
        try {
            if (memInfoFile == null) {
                memInfoFile = new RandomAccessFile("/proc/meminfo", "r");
            } else {
                memInfoFile.seek(0L);
            }

            String totalMemInfoStr = memInfoFile.readLine();
            int memprefixIndex = totalMemInfoStr.indexOf("MemTotal:");
            if (memprefixIndex < 0) {
                return 0L;
            } else {
                String memStr = totalMemInfoStr.substring(memprefixIndex).replaceAll("\\D+", "");
                result = Integer.parseInt(memStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        result *= 1024L;
        return result;
    }

    /**
     * Returns used memory as a whole percent: (total - available) * 100 / total, rounded to two
     * places and then truncated. Example: a total of 4000 with 1000 available gives 75. Returns 0
     * for a null context or when the total is 0.
     */
    public static int getMemUsage(Context context) {
        long  available = 0;
        long total = 0;
        double ratio = 0.0D;
        if(context == null) {
            return (int)ratio;
        } else {
            available = getAvailableMemory(context);
            if(CpuUtil.totalMemory == 0L) {
                CpuUtil.totalMemory = getTotalMemory();
            }

            total = CpuUtil.totalMemory;
            if(0L != total) {
                ratio = div((total - available) * 100.0, (double)total, 2);
            }

            return (int)ratio;
        }
    }
}
