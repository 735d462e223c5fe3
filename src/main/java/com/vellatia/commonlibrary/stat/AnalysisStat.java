/*
 * Collects statistics in memory under string keys and hands them out as a string map, clearing
 * whatever it hands out. Entries sit in two tiers: a high-level tier of strings and numbers, and a
 * normal tier of strings, numbers, running averages and count/max/min/avg analyses. getStatData
 * drains only the high tier for HIGHT, only the normal tier for LOW, and both for ALL. Every
 * method is synchronized on the instance, so adds and drains never interleave.
 */
package com.vellatia.commonlibrary.stat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class AnalysisStat {
	/**
	 * Each add checks size <= 100 before putting, so a map can reach 101 keys; at that size every
	 * further add to it is ignored, including updates to keys it already holds.
	 */
	private static final int EVERY_MAP_STAT_KEY_COUNT_MAX = 100;
	/**
	 * Renders averages with at most two decimals and US symbols, so the separator is always '.',
	 * e.g. 10/3 becomes "3.33".
	 */
	private static final DecimalFormat sDeciamlFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
	private Map<String, String> mStringStat = new HashMap<String, String>();
	private Map<String, Long> mNumberStat = new HashMap<String, Long>();
	private Map<String, AvgStatValue> mNumberAvgStat = new HashMap<String, AvgStatValue>();
	private Map<String, AnalysisStatInfo> mAnalysisStat = new HashMap<String, AnalysisStatInfo>();
	
	private Map<String, String> mStringStatHighLevel = new HashMap<String, String>();
	private Map<String, Long> mNumberStatHighLevel = new HashMap<String, Long>();
	
	
	/**
	 * 取出对应优先级的统计数据并清空
	 * 
	 * @param priority ALL表示全部上报
	 */
	public synchronized Map<String, String> getStatData(int priority){
		
		Map<String, String> statData = new HashMap<String, String>();
		// High-tier numbers are only returned and cleared together with high-tier strings; when
		// mStringStatHighLevel is empty the result is empty and mNumberStatHighLevel is left as it
		// was.
		if (priority == AbstractStat.Priority.STAT_PRIORITY_HIGHT) {
			if (!(mStringStatHighLevel.isEmpty())) {
				statData.putAll(mStringStatHighLevel);
				// Numbers are put after the strings, so a number overwrites a string stored under
				// the same key.
				for (Map.Entry<String, Long> item : mNumberStatHighLevel.entrySet()) {
					statData.put(item.getKey(), String.valueOf(item.getValue()));
				}
				
				mStringStatHighLevel.clear();
				mNumberStatHighLevel.clear();
			}
		} else if (priority == AbstractStat.Priority.STAT_PRIORITY_LOW) {
			statData.putAll(mStringStat);
			for (Map.Entry<String, Long> item : mNumberStat.entrySet()) {
				statData.put(item.getKey(), String.valueOf(item.getValue()));
			}
			for (Map.Entry<String, AvgStatValue> item : mNumberAvgStat.entrySet()) {
				AvgStatValue v = item.getValue();
				statData.put(item.getKey(), sDeciamlFormat.format(v.toAvg()));
			}
			// Each analysis key expands into four output keys, e.g. "load" fed 10 then 30 yields
			// loadCount=2, loadMax=30, loadMin=10, loadAvg=20.
			for (Map.Entry<String, AnalysisStatInfo> item : mAnalysisStat.entrySet()) {
				AnalysisStatInfo v = item.getValue();
				statData.put(item.getKey() + "Count", String.valueOf(v.count));
				statData.put(item.getKey() + "Max", String.valueOf(v.max));
				statData.put(item.getKey() + "Min", String.valueOf(v.min));
				statData.put(item.getKey() + "Avg", sDeciamlFormat.format(v.toAvg()));
			}
			
			mStringStat.clear();
			mNumberStat.clear();
			mNumberAvgStat.clear();
			mAnalysisStat.clear();
		}
		else if (priority == AbstractStat.Priority.STAT_PRIORITY_ALL) {
			statData.putAll(mStringStatHighLevel);
			for (Map.Entry<String, Long> item : mNumberStatHighLevel.entrySet()) {
				statData.put(item.getKey(), String.valueOf(item.getValue()));
			}
			
			statData.putAll(mStringStat);
			for (Map.Entry<String, Long> item : mNumberStat.entrySet()) {
				statData.put(item.getKey(), String.valueOf(item.getValue()));
			}
			for (Map.Entry<String, AvgStatValue> item : mNumberAvgStat.entrySet()) {
				AvgStatValue v = item.getValue();
				statData.put(item.getKey(), sDeciamlFormat.format(v.toAvg()));
			}
			for (Map.Entry<String, AnalysisStatInfo> item : mAnalysisStat.entrySet()) {
				AnalysisStatInfo v = item.getValue();
				statData.put(item.getKey() + "Count", String.valueOf(v.count));
				statData.put(item.getKey() + "Max", String.valueOf(v.max));
				statData.put(item.getKey() + "Min", String.valueOf(v.min));
				statData.put(item.getKey() + "Avg", sDeciamlFormat.format(v.toAvg()));
			}
			
			mStringStatHighLevel.clear();
			mNumberStatHighLevel.clear();
			
			mStringStat.clear();
			mNumberStat.clear();
			mNumberAvgStat.clear();
			mAnalysisStat.clear();
		}
		
		// An unrecognised priority returns an empty map and clears nothing.
		return statData;
	}
	
	public synchronized void addStat(String key, String value) {
		if (key != null && value != null && mStringStat.size() <= EVERY_MAP_STAT_KEY_COUNT_MAX) {
			mStringStat.put(key, value);
		}
	}

	public synchronized void addStat(String key, long value) {
		addStat(key, value, false);
	}
	
	/**
	 * With isacc the value is added onto an existing entry, e.g. 5 then addStat(k, 3, true) gives
	 * 8; a missing key or isacc false simply stores the value.
	 */
	public synchronized void addStat(String key, long value, boolean isacc) {
		if (key != null && mNumberStat.size() <= EVERY_MAP_STAT_KEY_COUNT_MAX) {
			if (isacc) {
				Long v = mNumberStat.get(key);
				if (v != null) {
					mNumberStat.put(key, v + value);
					return;
				}
			}
			mNumberStat.put(key, value);
		}
	}
	
	/**
	 * binit restarts the average from this one sample; otherwise the sample joins the running sum,
	 * e.g. 4 with binit, then 6, averages to 5.
	 */
	public synchronized void addStatAvg(String key, long value, boolean binit) {
		if (key != null && mNumberAvgStat.size() <= EVERY_MAP_STAT_KEY_COUNT_MAX) {
			if (binit) {
				mNumberAvgStat.put(key, new AvgStatValue(value, 1));
			} else {
				AvgStatValue info = mNumberAvgStat.get(key);
				if (info != null) {
					info.count++;
					info.sum += value;
				} else {
					mNumberAvgStat.put(key, new AvgStatValue(value, 1));
				}
			}
		}
	}
	
	public synchronized void addStatHighLevel(String key, String value) {
		if (key != null && value != null && mStringStatHighLevel.size() <= EVERY_MAP_STAT_KEY_COUNT_MAX) {
			mStringStatHighLevel.put(key, value);
		}
	}

	public synchronized void addStatHighLevel(String key, long value) {
		addStatHighLevel(key, value, false);
	}
	
	public synchronized void addStatHighLevel(String key, long value, boolean isacc) {
		if (key != null && mNumberStatHighLevel.size() <= EVERY_MAP_STAT_KEY_COUNT_MAX) {
			if (isacc) {
				Long v = mNumberStatHighLevel.get(key);
				if (v != null) {
					mNumberStatHighLevel.put(key, v + value);
					return;
				}
			}
			mNumberStatHighLevel.put(key, value);
		}
	}
	
	/**
	 * binit resets count, max, min and sum to this single sample; otherwise the sample updates all
	 * four.
	 */
	public synchronized void addStatAnalysis(String key, long value, boolean binit) {
		if (key != null && mAnalysisStat.size() <= EVERY_MAP_STAT_KEY_COUNT_MAX) {
			if (binit) {
				mAnalysisStat.put(key, new AnalysisStatInfo(value, value, value, 1));
			} else {
				AnalysisStatInfo info = mAnalysisStat.get(key);
				if (info != null) {
					info.count++;
					info.max = Math.max(info.max, value);
					info.min = Math.min(info.min, value);
					info.sum += value;
				} else {
					mAnalysisStat.put(key, new AnalysisStatInfo(value, value, value, 1));
				}
			}
		}
	}
	/**
	 * Keeps a running sum and sample count. toAvg returns -1 for a zero count, but the add methods
	 * always create an entry with count 1.
	 */
	private static class AvgStatValue {
		public long sum = 0;
		public int count = 0;
		
		AvgStatValue(long value, int count) {
			this.sum = value;
			this.count = count;
		}
		
		public double toAvg() {
			return count > 0 ? (double)sum / (double)count : -1;
		}
	}
	/**
	 * The no-argument constructor leaves all four fields at zero.
	 */
	private static class AnalysisStatInfo {
		public long sum = 0;
		public long max = 0;
		public long min = 0;
		public int count = 0;
		
		AnalysisStatInfo() {
			
		}
		
		AnalysisStatInfo(long sum, long max, long min, int count) {
			this.sum = sum;
			this.max = max;
			this.min = min;
			this.count = count;
		}
		
		public double toAvg() {
			return count > 0 ? (double)sum / (double)count : -1;
		}
	}
}
