/*
 * Orders items by name for the sorted ItemsVector; any pair that is not two Items compares as -1.
 */
package edu.torvilio.dm.assoc;

public class ItemComparator implements DataMiningComparator{

	public int compare(Object op1, Object op2){
		if(op1 instanceof Item && op2 instanceof Item){
			Item item1 = (Item)op1;
			Item item2 = (Item)op2;
			
			return item1.compareTo(item2);
		}
		return -1;
	}
}
