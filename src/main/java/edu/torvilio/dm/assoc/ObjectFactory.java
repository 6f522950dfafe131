/*
 * Builds the program's model objects, and picks which association algorithm to run from the
 * algorithm number in the command-line arguments.
 */
package edu.torvilio.dm.assoc;

public class ObjectFactory{

	private static final int APRIORI = 1;
	private static final int APRIORI_TID = 2;
	private static final int APRIORI_HYBRID = 3;
	
	public ObjectFactory(){
		
	}
	
	public static AssociationAlgorithm createAlgorithm(String[] args){
		
		AssociationAlgorithm assocAlgorithm = null;
		// args[2] must parse as an int; 1, 2 and 3 pick Apriori, AprioriTid and AprioriHybrid, and
		// any other number leaves the result null.
		int algorithm = Integer.valueOf(args[2]).intValue();
		
		switch(algorithm) {
			case APRIORI :
				assocAlgorithm = new Apriori();
			break;
			
			case APRIORI_TID :
				assocAlgorithm = new AprioriTid();
			break;
			
			// args[5] is read only for the hybrid algorithm, as the pass at which its counting switches.
			case APRIORI_HYBRID : {
				// These printouts need at least six arguments, so the hybrid choice requires
				// args[4] and args[5] to be present.
				System.out.println("args[4] = " + args[4]);
				System.out.println("args[5] = " + args[5]);
				
				int switchingCounter = Integer.valueOf(args[5]).intValue();
				assocAlgorithm = new AprioriHybrid(switchingCounter);
			}
			break;
		}	
		return assocAlgorithm;
	}
	
	public static CandidateItemSet createCandidateItemSet(boolean enter){
		return new CandidateItemSet(enter);
	}
	
	public static CandidateItemSetId createCandidateItemSetId(int id){
		return new CandidateItemSetId(id);
	}
	
	public static InputDataItemSet createInputDataItemSet(){
		return new InputDataItemSet();
	}
	
	public static Item createItem(String s){
		return new Item(s);
	}
	
	public static TransactionId createTransactionId(int id){
		return new TransactionId(id);
	}
}
