/*
 * Splits a numeric attribute's min-to-max range into the requested number of consecutive integer
 * intervals, or turns discretizing off when range or count is empty.
 */
package edu.torvilio.dm.assoc;

public class NumericAttributeDiscretizer{

	public static void discretize(NumericAttribute attribute){
		if(attribute.isDiscretized() == false) {
			return;//no use
		}
		//data range
		int min = attribute.getMinimum();
		int max = attribute.getMaximum();
		
		int numIntervals = attribute.getIntervalCount();
		
		if(max <= min || numIntervals <= 0){
			//no use
			attribute.dontDiscretize();
			return;
		}
		
		// Integer division: min 0, max 10 and 3 intervals give width 3 and intervals 0..3, 4..7,
		// 8..11.
		int intervalWindow = (max - min) / numIntervals;
		
		int ll = min;
		int hl = max;
		
		for(int i = 0; i < numIntervals; i++){
			hl = ll + intervalWindow;
			attribute.addInterval(ll, hl);
			ll = hl + 1;
		}	
	}
}
