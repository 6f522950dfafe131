/*
 * Wraps one named item; ordering, equality and cloning all go by the name string alone, so two
 * items with the same text count as the same item in ItemsVector lookups.
 */
package edu.torvilio.dm.assoc;

public class Item implements Cloneable{

	private String name = "";
	
	public Item(){}
	
	public Item(String itemName){
		name = itemName;
	}
	
	public synchronized Object clone() throws CloneNotSupportedException{
		Item copy = null;
		try{
			copy = (Item)super.clone();
			copy.setName(getName());
			return copy;
		}catch(CloneNotSupportedException e){
			System.out.println("This item does not support clone.");
			e.printStackTrace();
		}
		return copy;
	}
	
	/**
	 * Lexicographic by String.compareTo, so "B" sorts before "a" and "10" before "9".
	 */
	public int compareTo(Item in){
		return getName().compareTo(in.getName());
	}
	
	public boolean equals(Object in){
		if(in instanceof Item){
			Item inItem = (Item)in;
			return getName().equals(inItem.getName());
		}
		return false;
	}
	
	public String getName(){
		return name;
	}
	
	public void setName(String s){
		name = s;
	}
	
	public String toString(){
		return name;
	}
}
