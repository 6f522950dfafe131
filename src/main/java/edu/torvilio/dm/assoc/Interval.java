/*
 * Holds an integer range that InputDataReader matches inclusively at both ends, printed as
 * low..high.
 */
package edu.torvilio.dm.assoc;

public class Interval{

	private int lowLimit;
	private int highLimit;
	
	public Interval(){
		
	}
	
	public Interval(int lLimit,int hLimit){
		lowLimit = lLimit;
		highLimit = hLimit;
	}
	
	public int getHighLimit(){
		return highLimit;
	}
	
	/**
	 * Difference of the limits, not the count of values: 6..10 gives 4.
	 */
	public int getIntervalLength(){
		return (highLimit - lowLimit);
	}
	
	public int getLowLimit(){
		return lowLimit;
	}
	
	public void setHighLimit(int hLimit){
		highLimit = hLimit;
	}
	
	public void setLowLimit(int lLimit){
		lowLimit = lLimit;
	}
	
	public String toString(){
		return Integer.toString(lowLimit) + ".." + Integer.toString(highLimit);
	}
}
