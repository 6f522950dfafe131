/*
 * Orders item sets by size, then item by item, via ItemSet.compareTo; anything not a
 * CandidateItemSet or InputDataItemSet compares as -1.
 */
package edu.torvilio.dm.assoc;

public class ItemSetComparator implements DataMiningComparator{

	public int compare(Object op1, Object op2){
		if(ItemSet.isItemSet(op1) && ItemSet.isItemSet(op2)){
			ItemSet iSet1 = (ItemSet)op1;
			ItemSet iSet2 = (ItemSet)op2;
			
			return iSet1.compareTo(iSet2);
		}
		return -1;
	}
}
