/*
 * Counts support by testing every candidate against every transaction with isSubsetOf, so one pass
 * costs candidates times transactions containment tests.
 */
package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

public class AprioriSupportCountStrategy extends SupportCountStrategy {
public AprioriSupportCountStrategy() {
	super();
}
public void calculateSupport(
	Vector candidateItemSetVector,
	Vector inputDataItemSetVector) {
	for(Enumeration tranenum = inputDataItemSetVector.elements(); tranenum.hasMoreElements();) {
		//get the ith transaction
		InputDataItemSet idata = (InputDataItemSet)tranenum.nextElement();

		//Determine candidate itemsets supported by the transaction
		Vector supportedItemSets = null;
		// Matches are collected first and incremented after the candidate scan; for a transaction
		// {a,b,c} with candidates {a,b} and {b,d}, only {a,b} gains one.
		for(Enumeration cenum = candidateItemSetVector.elements(); cenum.hasMoreElements();) {
			CandidateItemSet c = (CandidateItemSet)cenum.nextElement();
			//does it hold for transaction
			if(c.isSubsetOf(idata)) {
				// Created lazily, so a transaction matching nothing allocates no vector.
				if(supportedItemSets == null) {
					supportedItemSets = new Vector();
				}
				supportedItemSets.addElement(c);
			}
		}
		//incrementsupport
		if(supportedItemSets != null) {
			for(Enumeration cenum = supportedItemSets.elements(); cenum.hasMoreElements();) {
				CandidateItemSet supportedSets = (CandidateItemSet)cenum.nextElement();
				supportedSets.incrementSupport();
			}
		}
	}
}
}
