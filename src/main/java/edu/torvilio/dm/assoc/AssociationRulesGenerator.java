package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

public class AssociationRulesGenerator {

/**
 * Confidence is the support of the full set over the subset's support. Example: 4 over 5 gives
 * 0.8. Recursion continues only after a rule passes, and stops at 2-item sets.
 */
public void generateRule(CandidateItemSet originalitemset,CandidateItemSet itemset,int count, float minc, AssociationAlgorithm associationAlgorithm) {
	//iterate over the 1 less than generations of itemset
	//for i = 1 ..... k-1
	//  for each itemset compute confidence
	//if pass add to rule
	Enumeration nextLowerSetsEnum = itemset.createNextLowerSubsets().elements();
	while(nextLowerSetsEnum.hasMoreElements()) {
		CandidateItemSet nextLowerCandidateItemSet = (CandidateItemSet)nextLowerSetsEnum.nextElement();
		//find this set in hashtable
		CandidateItemSet itset = associationAlgorithm.findItemSet(nextLowerCandidateItemSet.toString());
		if(itset != null) {
			float conf = (float)originalitemset.getSupport()/itset.getSupport();
			if(conf >= minc) {
				writeRule(itset,originalitemset.diff(itset),originalitemset.getSupport(),conf);
				if(count-1 > 1) {
					// Smaller bodies of the same set are held to the same minimum confidence.
					generateRule(originalitemset,nextLowerCandidateItemSet,count-1,minc, associationAlgorithm);
				}
			}
		}
	}
}
public void generateRules(
	Vector itemSetVector,
	float minimumConfidence, AssociationAlgorithm associationAlgorithm) {

	//for each candidateitemset
	for(Enumeration cenum = itemSetVector.elements(); cenum.hasMoreElements();) {
		CandidateItemSet citem = (CandidateItemSet)cenum.nextElement();
		//for k .... itemset size
		generateRule(citem, citem, citem.getItemCount(), minimumConfidence, associationAlgorithm);
	}
}
/**
 * Output format is "antecedent ---> consequent(support,confidence)".
 */
protected void writeRule(ItemSet itemSet1,ItemSet itemSet2, int sup, float conf) {
	System.out.println(itemSet1.toString() + " ---> " + itemSet2.toString() +"("+sup+","+conf+")");
}
}
