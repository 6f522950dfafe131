/*
 * Keeps item sets sorted by the comparator given to its constructor and without duplicates, by
 * routing add through a contains check and a computed insertion slot.
 */
package edu.torvilio.dm.assoc;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class ItemSetVector extends Vector{

	DataMiningComparator comparator;
	
	public ItemSetVector(){}
	
	public ItemSetVector(int initialCap){
		super(initialCap);
	}
	
	public ItemSetVector(int initialCap, int capIncrement){
		super(initialCap, capIncrement);
	}
	
	public ItemSetVector(DataMiningComparator comparator){
		this.comparator = comparator;
	}
	
	public synchronized boolean add(Object object){
		if(this.contains(object) == false){
			int insertIndex = insertionIndexOf(object);
			if(insertIndex >= 0){
				insertElementAt(object, insertIndex);
				return true;
			}
			return false;
		}
		return false;
	}
	
	protected synchronized int insertionIndexOf(Object object){
		
		if(object instanceof ItemSet){
			Enumeration e = elements();
			int insertionIndex = 0;
			while(e.hasMoreElements()){
				Object nextObject = e.nextElement();
				// Counting the elements that sort below the new set gives its slot in the already
				// sorted vector: with A and C present, inserting B returns 1.
				if(comparator.compare(nextObject, object) < 0){
					insertionIndex++;
				}
			}
			return insertionIndex;
		}
		// Non-ItemSet objects get -1, which makes add reject them.
		return -1;
	}

	public void writeToStream(PrintStream pStream){
		Enumeration e = elements();
		while(e.hasMoreElements()){
			// Every element must be a CandidateItemSet, since its support is read here.
			CandidateItemSet ci = (CandidateItemSet)e.nextElement();
			pStream.println(ci.toString() + ", Support = " + ci.getSupport());
		}
	}
}
