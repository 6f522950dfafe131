/*
 * Counts support the AprioriTid way: instead of rescanning transactions, it keeps a Complement
 * that maps each transaction id to the ids of the level k-1 candidates it contains, and builds
 * level k from that. storeItemSetsInSequence fills an id-indexed table that getCandidateItemSet
 * reads. The complement is seeded either by populate or by computeComplementStructure. Each
 * calculateSupport call replaces the complement with the level it just counted, so calls must come
 * one level at a time in increasing order.
 */
package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

public class AprioriTidSupportCountStrategy extends SupportCountStrategy {
	private Vector itemSetsGenerated; // itemsets indexed by their id
	/**
	 * Swapped for a new Complement at the end of each calculateSupport call, so it describes the
	 * most recently counted level.
	 */
	private Complement ckminus1Complement;
	private AssociationAlgorithm algorithm;

public AprioriTidSupportCountStrategy(AssociationAlgorithm a) {
	this.algorithm = a;
	ckminus1Complement = new Complement(a);
	itemSetsGenerated = new Vector();

}
public void addToCk(int tid,Vector v) {
	ckminus1Complement.addToSetOfItemSets(tid,v);
}
public void addToCk(Complement complement,AprioriTidComplementObject object,Vector v) {
	complement.addToSetOfItemSets(object.getTid(),v);
}
/**
 * Reads the complement rather than the transactions: for each transaction entry it gathers the
 * level k candidates whose generators are all present. It adds one to their support and records
 * them as that transaction's entry in the next complement.
 */
public void calculateSupport(
	Vector ckVector,
	Vector inputDataItemSetVector) {

	Vector ctemp = null;
	AprioriTidComplementObject object = null;
	Complement ck = new Complement(getAlgorithm());
	for (int i = 0; i < ckminus1Complement.size(); i++) {
		//get ith entry from ckminus1Complement
		object = ckminus1Complement.getElementAt(i);
		//calculate Ctemp
		ctemp = new Vector();
		getCTemp(ctemp, object,ckVector);
		incrementSupport(ctemp);
		if(ctemp != null) {
			addToCk(ck,object,ctemp);
		}
	}
	setCkMinus1Complement(ck);
}
	public void computeComplementStructure(Vector ckVector,Vector inputDataItemSetVector) {
		HashTree tree = new HashTree();
		Enumeration candEnum = ckVector.elements();

		//populate the hash tree with the candidate itemsets
		int k = ((CandidateItemSet)ckVector.firstElement()).getItemCount ();
		while(candEnum.hasMoreElements()) {
			CandidateItemSet c = (CandidateItemSet)candEnum.nextElement();
			tree.addItemSet(c);
		}
		//for each transaction
		for(Enumeration tenum = inputDataItemSetVector.elements (); tenum.hasMoreElements(); ) {
			//Get the next transaction
			InputDataItemSet iis = (InputDataItemSet)tenum.nextElement();
			//get vector of elements containing Ck items contained in this transaction
			Vector e = tree.getContainingItemSets(iis,k);
			//store them in Ck for this transaction
			if(ckminus1Complement == null) {
				ckminus1Complement = new Complement(algorithm);
			}
			// A null result adds no entry for that transaction.
			if(e != null) {
				ckminus1Complement.addToSetOfItemSets(iis.getTransactionId(),e);
			}
		}
	}
public void debug() {
	System.out.println("ItemSetsGenerated Contents******************");
	for (int i = 0; i < itemSetsGenerated.size();i++) {
		CandidateItemSet ct = (CandidateItemSet)itemSetsGenerated.elementAt(i);
		if(ct != null) {
			System.out.println(i + " " + ct.getId());
		} else System.out.println(i + " null");
	}
}
public void debug(Complement ckm1) {
	System.out.println("Contents of Ck complement");
	int size =  ckm1.size();
	for (int i = 0; i < size ; i++) {
		AprioriTidComplementObject atobj = ckm1.getElementAt(i);
		System.out.println("For Transaction " + atobj.getTid());
		System.out.println("***********************");
		for (int j = 0; j < atobj.size();j++) {
			ItemSet item =  getCandidateItemSet(atobj.getId(j));
			System.out.println(item.toString());
		}
	}
}
public void debug(Vector itemSetsGenerated) {
	System.out.println("Contents of CTEMP ");
	for (int i = 0; i < itemSetsGenerated.size();i++) {
		ItemSet ct = (CandidateItemSet)itemSetsGenerated.elementAt(i);
		System.out.println(ct.toString());
	}
}
private AssociationAlgorithm getAlgorithm() {
	return algorithm;
}
public Complement getCkMinus1Complement() {
	return ckminus1Complement;
}
/**
 * Direct index into the table filled by storeItemSetsInSequence; an empty table gives null, and an
 * id beyond its size makes Vector.elementAt throw.
 */
public CandidateItemSet getCandidateItemSet(int id) {
	if(itemSetsGenerated != null && !itemSetsGenerated.isEmpty()) {
		return (CandidateItemSet)itemSetsGenerated.elementAt(id);
	}
	return null;
}
/**
 * For each candidate id in the transaction's entry, each extension is a larger candidate, added to
 * ctemp only when findId confirms every one of its generators is in the same entry. Example: with
 * entry {AB, AC}, extension ABC with generators AB and AC is added; without AC it is skipped.
 */
public void getCTemp(Vector ctemp,AprioriTidComplementObject object,Vector ckVector) {
	int tid = object.getTid();
	for (int i = 0; i < object.size(); i++) {
		// for an itemset in C'k-1
		CandidateItemSet citemset = getCandidateItemSet(object.getId(i));
		Vector extensions = citemset.getExtensions();
		if(extensions != null) {
			for(int j = 0; j < extensions.size(); j++) {
				//for the extension j
				CandidateItemSetId itemsetId = (CandidateItemSetId)extensions.elementAt(j);
				citemset = getCandidateItemSet(itemsetId.getId());
				Vector generators = citemset.getGenerators();
				//Figure out if the other generators
				//also associated with this element
				boolean isOtherGenInSameTid = true;
				for (int k = 0; k < generators.size();k++) {
					//for this generator k
					CandidateItemSetId ciset = (CandidateItemSetId)generators.elementAt(k);
					//not supported then the element is not either
					if(!presentInTransaction(ciset,object)) {
						isOtherGenInSameTid = false;
						break;
					}
				}
				if(isOtherGenInSameTid) {
					ctemp.addElement(getCandidateItemSet(itemsetId.getId()));
				}
			}
		}
	}
}
public void incrementSupport(Vector itemSets) {
	//increment support for each set
	for (int i = 0; i < itemSets.size();i++) {
		CandidateItemSet citemset = (CandidateItemSet) itemSets.elementAt(i);
		if(citemset != null) {
			citemset.incrementSupport();
		}
	}
}
public void populate(Vector transactionSet) {
	ckminus1Complement.populate(transactionSet);
}
public boolean presentInTransaction(CandidateItemSetId ciset,AprioriTidComplementObject co) {
	return co.findId(ciset.getId());
}
private void setCkMinus1Complement(Complement ckm1) {
	this.ckminus1Complement = ckm1;
}
/**
 * Grows the table with setSize to one past the highest id and puts each set at its own id. Storing
 * ids 0 to 4 and then id 7 leaves slots 5 and 6 null. A null vector prints a message and ends the
 * JVM through System.exit(1).
 */
public void storeItemSetsInSequence(Vector v) {
	if(v == null) {
		System.out.println("candidateItemSetVector is null");
		System.exit(1);
	}
	int size = v.size();
	for (int i = 0; i < size; i++) {
		CandidateItemSet citemset = (CandidateItemSet)v.elementAt(i);
		if(citemset == null) {
			System.out.println("NULL");
		}
		try {
			if(citemset.getId() >= itemSetsGenerated.size()) {
				//need to increase the size of Vector here
				if(itemSetsGenerated.capacity() <= citemset.getId()) {
					itemSetsGenerated.ensureCapacity(citemset.getId());
				}
				itemSetsGenerated.setSize(citemset.getId() + 1);
			}
		}catch (NullPointerException e) {System.out.println("Error in either ensure Capacity or setSize");}
		try {
			itemSetsGenerated.setElementAt(citemset,citemset.getId());
		}catch (NullPointerException e) {System.out.println("Error in setting element");}
	}
}
}
