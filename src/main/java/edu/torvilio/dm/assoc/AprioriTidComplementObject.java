/*
 * Holds one transaction id and the ids of the candidate itemsets that transaction contains.
 */
package edu.torvilio.dm.assoc;

import java.util.Vector;

class AprioriTidComplementObject {
	private TransactionId tid;
	private Vector ids;
public AprioriTidComplementObject() {
	ids = new Vector();
}
public AprioriTidComplementObject(int t) {
	tid = new TransactionId(t);
	ids = new Vector();
}
public void addId(int id) {
	ids.addElement(new CandidateItemSetId(id));
}
/**
 * Linear scan of the id list, so each lookup costs the number of ids held.
 */
public boolean findId(int id) {
	for (int i = 0; i < size(); i++) {
		if(getId(i)  == id) return true;
	}
	return false;
}
public int getId(int i) {
	return (((CandidateItemSetId)ids.elementAt(i)).getId());
}
public int getTid() {
	return tid.getTransactionId();
}
public int size() {
	return ids.size();
}
}
