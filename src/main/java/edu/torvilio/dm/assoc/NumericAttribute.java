/*
 * Describes an integer-valued attribute with a range and an optional split into intervals;
 * intervals are recorded only after setDiscretize, and the requested interval count is kept apart
 * from the intervals actually added.
 */
package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

public class NumericAttribute extends Attribute{

	private int minimum;
	private int maximum;
	private Vector intervals;
	private boolean discretize = false;
	/**
	 * Requested number of intervals read by NumericAttributeDiscretizer; addInterval does not
	 * update it.
	 */
	private int numIntervals;

	public void addInterval(int lLimit, int hLimit){
		// Calls made before setDiscretize or after dontDiscretize are ignored.
		if(isDiscretized()){
			Interval interval = new Interval(lLimit, hLimit);
			if(intervals == null){
				intervals = new Vector();
			}
			intervals.addElement(interval);
		}
	}
	
	public void dontDiscretize(){
		discretize = false;
	}
	
	public int getIntervalCount(){	
		return numIntervals;
	}
	
	//iterate through all the Interval instance
	public Enumeration getIntervalsIter(){	
		// Null until the first interval is added.
		if(intervals != null){
			return intervals.elements();
		}
		return null;
	}
	
	public int getMaximum(){
		return maximum;
	}
	
	public int getMinimum(){
		return minimum;
	}
	
	public boolean isDiscretized(){
		if(discretize == false) {
			return false;
		}
		return true;
	}
	
	public void setDiscretize(){
		discretize = true;
	}
	
	public void setIntervalCount(int num){
		numIntervals = num;
	}
	
	public void setMaximum(int max){
		maximum = max;
	}
	
	public void setMinimum(int min){
		minimum = min;
	}

	public String toString(Interval inter){	
		return toString() + " = " + inter.toString();
	}
}
