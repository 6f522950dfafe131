/*
 * Same sorted, duplicate-free storage as ItemSetVector but for Items, used by ItemSet to keep its
 * items ordered by name.
 */
package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

public class ItemsVector extends Vector{

	DataMiningComparator comparator;
	
	public ItemsVector(){ }
	
	public ItemsVector(int initialCapacity){
		super(initialCapacity);
	}
	
	public ItemsVector(int initialCapacity, int changeValue){
		super(initialCapacity, changeValue);
	}
	
	public ItemsVector(DataMiningComparator comparator){
		this.comparator = comparator;
	}
	
	public synchronized boolean add(Object object){
		// contains goes through Item.equals, so a name already present is not added twice.
		if(contains(object) == false){
			int insertIndex = insertionIndexOf(object);
			if(insertIndex >= 0){
				insertElementAt(object, insertIndex);// insert the object at the specified position
				return true;
			}
			return false;
		}
		return false;
	}
	
	protected synchronized int insertionIndexOf(Object object){
		if(object instanceof Item){
			Enumeration e = elements();
			int insertIndex = 0;
			while(e.hasMoreElements()){
				Object nextObject = e.nextElement();
				// The count of smaller items is the slot: inserting b into [a, c] yields 1.
				if(comparator.compare(nextObject, object) < 0) {
					insertIndex++;
				}
			}
		return insertIndex;
		}
		return -1;
	}
}
