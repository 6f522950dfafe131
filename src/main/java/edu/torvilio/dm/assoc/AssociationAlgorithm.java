/*
 * Base for the association miners: holds the pluggable support counter and rules generator, plus a
 * repository mapping each stored itemset's toString text to the itemset object. apriorigen builds
 * the next level by joining pairs and then drops any candidate with a next-lower subset missing
 * from the repository. The previous level's frequent sets must therefore be stored before it is
 * called. runAlgorithm is empty and getCandidateItemSet returns null unless a subclass overrides
 * them.
 */
package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class AssociationAlgorithm {

	private SupportCountStrategy supportCountStrategy;
	private AssociationRulesGenerator rulesGenerator;
	private Hashtable itemSetRepository = new Hashtable();
public AssociationAlgorithm() {
	super();
}
public Vector apriorigen(Vector candidateItemSetVector) {
	int size = candidateItemSetVector.size();
	ItemSetVector newlyGeneratedItemSets = null;
	// Each pair with i below j is tried once; a null merge stops the inner loop, so the remaining
	// partners of c1 are not tried.
	for(int i = 0; i < size - 1; i++) {
		CandidateItemSet c1 = (CandidateItemSet)candidateItemSetVector.elementAt(i);
		for(int j = i + 1; j < size; j++) {
			CandidateItemSet c2 = (CandidateItemSet)candidateItemSetVector.elementAt(j);
			//can they really join
			if(c1.canJoinWith(c2)) {
				//create a new one
				ItemSet c = c1.mergeWith(c2);
				if(c == null) break;
				if(newlyGeneratedItemSets == null) 
					newlyGeneratedItemSets = new CandidateItemSetVector(new ItemSetComparator());
				newlyGeneratedItemSets.add(c);
			}
		}
	}
	//check if all subsets of new generated ones are already found and prune
	//if not found
	if(newlyGeneratedItemSets != null)
		newlyGeneratedItemSets = pruneCandidates(newlyGeneratedItemSets);
	// Returns null only when no pair joined; once any join happened the result is a vector,
	// possibly empty after pruning.
	return newlyGeneratedItemSets;
}
public void calculateSupport(
	Vector candidateItemSetVector,
	Vector inputDataItemSetVector) {
		
	if(supportCountStrategy != null) {
		supportCountStrategy.calculateSupport(candidateItemSetVector, inputDataItemSetVector);
	}
}
public CandidateItemSet findItemSet(String stringObject) {
	if(itemSetRepository != null) {
			return (CandidateItemSet)itemSetRepository.get(stringObject);
	}
	return null;
}
public CandidateItemSet getCandidateItemSet(int id) {
	return null;
}
public Hashtable getRepository() {
	return itemSetRepository;
}
public AssociationRulesGenerator getRulesGenerator() {
	return rulesGenerator;
}
public SupportCountStrategy getSupportCountStrategy() {
	return supportCountStrategy;
}
public ItemSetVector pruneCandidates(Vector candidateItemSets) {
	//enumerate over itemsets
	Enumeration cenum = candidateItemSets.elements();
	ItemSetVector prunedCandidateItemSets = new CandidateItemSetVector(new ItemSetComparator());
	while(cenum.hasMoreElements()) {
		//iterate over the elements
		boolean found = true;
		ItemSet item1 = (ItemSet)cenum.nextElement();
		// A candidate survives only if every next-lower subset is in the repository; for ABC, the
		// subsets AB, AC and BC must all be stored.
		ItemSetVector allSubsets = (ItemSetVector)item1.createNextLowerSubsets();
		for(Enumeration subsenum = allSubsets.elements(); subsenum.hasMoreElements();) {
			ItemSet subitem = (ItemSet)subsenum.nextElement();
			//is this not found in hashtable ?
			ItemSet fitem = findItemSet(subitem.toString());
			if(fitem == null) {
				found = false;
				break;
			}
		}
		//add if found
		if(found == true) prunedCandidateItemSets.add(item1);
	}
	return prunedCandidateItemSets;
}
public void runAlgorithm(
	Vector candidateItemSetVector,
	Vector inputDataItemSetVector,
	int minimumSupport,
	float minimumConfidence) {
}
public void setRepository(Hashtable t) {
	itemSetRepository = t;
}
public void setRulesGenerator(AssociationRulesGenerator generator) {
	rulesGenerator = generator;
}
public void setSupportCountStrategy(SupportCountStrategy strategy) {
	supportCountStrategy = strategy;
}
/**
 * Keys by toString and skips null entries; a set with the same text replaces the earlier one.
 */
public void storeCandidatesInRepository(Vector candidateItemSetVector) {
	//iterate over vector and store within the hashtable
	Enumeration cenum = candidateItemSetVector.elements();
	while(cenum.hasMoreElements()) {
		CandidateItemSet c = (CandidateItemSet)cenum.nextElement();
		if(c != null) {
			itemSetRepository.put(c.toString(), c);
		}
	}
}
}
