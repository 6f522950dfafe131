package edu.torvilio.dm.assoc;

import java.util.Vector;

public class Apriori extends AssociationAlgorithm {
public Apriori() {
	super();
	// The inherited calculateSupport delegates to this hash tree strategy, so every level is
	// counted by it.
	setSupportCountStrategy(new HashTreeBasedSupportCountStrategy());
	setRulesGenerator(new FasterAssociationRulesGenerator());
}
public void runAlgorithm(
	Vector candidateItemSetVector,
	Vector inputDataItemSetVector,
	int minimumSupport,
	float minimumConfidence) {

	System.out.println("Running Apriori....");
	
	CandidateSetPruningStrategy pruningStrategy = new CandidateSetPruningStrategy();
 
	//calculate support for all the itemsets in C1
	calculateSupport(candidateItemSetVector, inputDataItemSetVector);

	//drop the sets below minimum support
	candidateItemSetVector = pruningStrategy.pruneCandidates(candidateItemSetVector, minimumSupport);
	Vector Lk = null;
	int level = 1;
	
	//store within itemset repository
	if(candidateItemSetVector != null && candidateItemSetVector instanceof ItemSetVector) {
		storeCandidatesInRepository(candidateItemSetVector);
	}
	// level now equals the item count of the sets the next apriorigen pass produces.
	level = level + 1;
	
	//while there are items still to process
	while(candidateItemSetVector != null) {
		//get the next level sets
		Lk = apriorigen(candidateItemSetVector);
		// A null result means no pair joined, an empty one that every joined set was pruned; either
		// way there is no larger level to count.
		if(Lk == null || Lk.isEmpty()) {
			//all done
			break;
		} else {
			//count support
			getSupportCountStrategy().calculateSupport(Lk, inputDataItemSetVector);
			candidateItemSetVector = pruningStrategy.pruneCandidates(Lk, minimumSupport);
			// the frequent sets of this level are stored for further use
			if(candidateItemSetVector != null) {
				// Stored before the next apriorigen so its subset pruning finds this level's
				// frequent sets by string key.
				storeCandidatesInRepository(candidateItemSetVector);
				if(candidateItemSetVector instanceof ItemSetVector) {
					System.out.println("Printing rules for k = "+level);
					AssociationRulesGenerator asg = getRulesGenerator();
					if(asg != null) asg.generateRules(candidateItemSetVector, minimumConfidence, this);
					level ++;
				}
			}
		}
	}
}
}
