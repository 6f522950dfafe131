/*
 * Wraps an integer transaction number; equality and hash code both use only that number, so equal
 * ids hash alike and can serve as keys in hash-based collections.
 */
package edu.torvilio.dm.assoc;

public class TransactionId implements Cloneable{

	private int id;
	
	public TransactionId(){
		
	}
	
	public TransactionId(int inputId){
		id = inputId;
	}
	
	public synchronized Object clone() throws CloneNotSupportedException{
		TransactionId copy = null;
		try{
			copy = (TransactionId)super.clone();
			// super.clone already copies the int field, so this assignment repeats it.
			copy.id = this.id;
			return copy;
		}catch(CloneNotSupportedException e){
			System.out.println("This transaction id object does not support clone.");
			e.printStackTrace();
		}
		return copy;
	}
	
	public boolean equals(Object obj){
		if(obj instanceof TransactionId){
			if(((TransactionId)obj).id == this.id){
				return true;
			}	
		}
		return false;
	}
	
	public int hashCode(){
		return id;
	}
	
	public int getTransactionId(){
		return id;
	}
}
