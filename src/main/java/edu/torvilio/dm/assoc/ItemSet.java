package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Items are kept sorted by name without duplicates, so the positional comparisons below line up
 * between sets.
 */
public class ItemSet implements Cloneable{

	private ItemsVector items;
	private static String itemDelimiterString = " and ";
	
	public ItemSet(){
		ItemComparator comparator = new ItemComparator();
		items = new ItemsVector(comparator);
	}
	
	public void addItem(Item in){
		if(items == null){
			items = new ItemsVector(new ItemComparator());
		}
		items.add(in);
	}
	
	/**
	 * Join test for building (k+1)-sets: the sets are the same size, the first k-1 items are
	 * equal, and this last item is not greater. Equal last items also pass. {a,b} joins with
	 * {a,c}, but {a,c} does not join with {a,b}.
	 */
	public boolean canJoinWith(ItemSet in){
		if(getItemCount() != in.getItemCount()) return false;
		
		//all but the last item must be equal
		for(int i = 0, n = getItemCount() - 1; i < n; i++){
			if(!getItemAt(i).equals(in.getItemAt(i))){
				return false;
			}
		}
		
		//the last item must not be greater than the last item of the other set
		if (getItemAt(getItemCount() - 1).compareTo(in.getItemAt(in.getItemCount() - 1)) < 1){
			return true;
		}
		return false;
	}
	
	public synchronized Object clone() throws CloneNotSupportedException{
		ItemSet copy = null;
		try{
			copy = (ItemSet)super.clone();
			//clear all the previous items
			copy.items = new ItemsVector(new ItemComparator());
			for(int i = 0, n = getItemCount(); i < n; i++){//clone every item into the copy
				copy.addItem((Item)getItemAt(i).clone());
			}
			return copy;
		}catch(CloneNotSupportedException e){
			System.out.println("This itemset does not support clone.");
			e.printStackTrace();
		}
		return copy;
	}
	
	/**
	 * Orders by size first, then by item names: {z} sorts before {a,b}.
	 */
	public int compareTo(ItemSet in){
		int size = getItemCount();//set A
		int inSize = in.getItemCount();//set B
		
		if(size > inSize){
			return 1;//that is that set A is greater than B
		}
		if(size < inSize){
			return -1;//that is that set A is smaller than B
		}
		
		//same size: compare item by item
		ItemComparator comparator = new ItemComparator();
		int comparisonValue = 0;
		for(int i = 0; i < size; i++){
			Item item = getItemAt(i);
			Item inItem = in.getItemAt(i);
			
			// A null item sorts after a present one.
			if(item == null) return 1;
			if(inItem == null) return -1;
			comparisonValue = comparator.compare(item, inItem);
			if(comparisonValue != 0){
				return comparisonValue;
			}
		}	
		return 0;
	}
	
	//creates an empty item set of the concrete type; null here
	public ItemSet createItemSet(){
		return null;
	}
	
	//Generates all (k-1)-subsets of a k-length itemSet
	public Vector createNextLowerSubsets(){	
		int size = this.getItemCount();
		ItemSetVector subsets = null;
		
		for(int i = 0; i < size; i++){
			//get sub-k-itemset that ignores the ith element
			ItemSet subset = getParticularSubset(i);
			if(subset != null){
				if(subsets == null){
					subsets = new CandidateItemSetVector(new ItemSetComparator());//a candidate vector
				}
				subsets.add(subset);
			}
		}
		return subsets;
	}
	
	/**
	 * Clones the items of this set that are absent from in: {a,b,c} \ {b} = {a,c}. Null unless in
	 * is strictly smaller and at least one item differs.
	 */
	public ItemSet diff(ItemSet in){//A \ B itemSet
		int ownSize = getItemCount();
		int inSize = in.getItemCount();
		ItemSet diffItemSet = null;
		
		if(inSize < ownSize){
			for(int i = 0; i < ownSize; i++){
				Item currentItem = this.getItemAt(i);//get ith item of A
				Item item = in.findItem(currentItem);//find if the item is in itemSet B
				if(item == null){//not found if item = null
					if(diffItemSet == null){
						diffItemSet = ObjectFactory.createCandidateItemSet(false);
					}
					try{
						diffItemSet.addItem((Item)currentItem.clone());
					}catch(CloneNotSupportedException e){
						System.out.println("This item does not support clone");
						// A clone failure ends the whole process.
						System.exit(1);
					}
				}
			}
			return diffItemSet;
		}
		return diffItemSet;
	}
	
	public boolean equals(Object in){
		// Only CandidateItemSet and InputDataItemSet instances can be equal, so a plain ItemSet
		// never equals anything, itself included.
		if(isItemSet(in)){
			ItemSet inItemSet = (ItemSet)in;
			int size = getItemCount();
			if(size != inItemSet.getItemCount()){
				return false;
			}
			ItemComparator comparator = new ItemComparator();
			for(int i = 0; i < size; i++){
				if(comparator.compare(getItemAt(i), inItemSet.getItemAt(i)) != 0){
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	public Item findItem(Item in){
		// indexOf uses Item.equals, so this matches by name.
		int index = items.indexOf(in);
		if(index >= 0){
			return getItemAt(index);
		}
		return null;
	}
	
	public Item findItem(String itemName) {
		return findItem(ObjectFactory.createItem(itemName));
	}
	
	//get the first item
	public Item getFirstItem(){
		if(!items.isEmpty()){
			return (Item)items.firstElement();//return only the first
		}	
		return null;
	}
	
	public Item getItemAt(int index){
		// Null past the end.
		if(items != null && index < this.getItemCount()){
			return (Item)items.elementAt(index);
		}
		return null;
	}
	
	public int getItemCount(){
		return items.size();
	}
	
	public Vector getItems(){
		return items;
	}
	
	public Item getLastItem(){
		if(!items.isEmpty()){
			return (Item)items.lastElement();
		}
		return null;
	}
	
	//(k-1) itemSet, get rid of the ith element
	public ItemSet getParticularSubset(int excludeCounter){
		ItemSet subset = null;
		for(int i = 0, n = getItemCount(); i < n; i++){
			if(i != excludeCounter){
				Item item;
				try{
					item = getItemAt(i);//get the item
					if(subset == null){
						// Created at the first kept item, so a one-item set yields null.
						subset = this.createItemSet();
					}
					subset.addItem((Item)item.clone());//clone the item
					
				}catch(CloneNotSupportedException e){
					System.out.println("Clone problems at excludeCounter = " + excludeCounter + " i = " + i);
					e.printStackTrace();
				}
			}
		}
		return subset;
	}
	
	public static boolean isItemSet(Object in){
		if(in instanceof CandidateItemSet || in instanceof InputDataItemSet){
			return true;
		}
		return false;
	}
	
	public boolean isSubsetOf(ItemSet itemSet){
		if(this.getItemCount() > itemSet.getItemCount()){
			return false;
		}
		// An empty set is treated as a subset of nothing.
		if(this.getItemCount() <= 0 || itemSet.getItemCount() <= 0){
			return false;
		}
		Enumeration e1 = this.getItems().elements();
		ItemComparator itemComparator = new ItemComparator();
		
		// Checks every item against every item of the other set, m*n comparisons.
		while(e1.hasMoreElements()){
			Item item1 = (Item)e1.nextElement();
			Enumeration e2 = itemSet.getItems().elements();
			boolean foundItem = false;
			while(e2.hasMoreElements()){
				Item item2 = (Item)e2.nextElement();
				if(item1.equals(item2)){
					foundItem = true;
					break;
				}
			}
			if(foundItem == false){
				return false;//if this is not a subset, there must be an item not in the set
			}
		}
		return true;
	}
	
	public ItemSet mergeWith(ItemSet in){
		return null;
	}
	
	public String toString(){
		int size = getItemCount();
		// An empty set gives null, not an empty string.
		if(size <= 0) {
			return null;
		}
		String itemSetString = "";
		boolean result = false;
		
		for(int i = 0; i < size; i++){
			// {a,b,c} gives "a and b and c".
			Item item = getItemAt(i);// A = (a,b,c,d,e)
			if(item != null){//i.e., append the block {a and b and c and d and e }
				if(result == true){
					itemSetString = itemSetString + itemDelimiterString;
				}
				else{
					result = true;
				}
				itemSetString = itemSetString + item.toString();
			}
		}	
		return itemSetString;
	}
}
