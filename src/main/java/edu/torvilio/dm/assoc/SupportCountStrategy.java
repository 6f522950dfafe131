/*
 * Counts support by testing every candidate item set against every transaction and incrementing
 * the candidate for each transaction holding all its items.
 */
package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

public class SupportCountStrategy{

	public SupportCountStrategy(){
		
	}
	
	public void calculateSupport(Vector candidateSet, Vector inputData){
		Enumeration e1 = candidateSet.elements();
		while(e1.hasMoreElements()) {
			CandidateItemSet currentCandidateSet = (CandidateItemSet)e1.nextElement();
			Enumeration e2 = inputData.elements();
			
			while(e2.hasMoreElements()){
				InputDataItemSet currentInputDataSet = (InputDataItemSet)e2.nextElement();
				// Work grows as candidates times transactions times items compared by isSubsetOf.
				if(currentCandidateSet.isSubsetOf(currentInputDataSet)){
					currentCandidateSet.incrementSupport(currentInputDataSet);
				}
			}
		}	
	}
	
	public CandidateItemSet getCandidateItemSet(int i){
		return null;
	}
}
