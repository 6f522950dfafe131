/*
 * Runs AprioriTid: C1 is counted with the hash-tree strategy, which is then replaced by an
 * AprioriTidSupportCountStrategy that counts later levels from per-transaction candidate-id lists.
 * Each level needs ids assigned, extensions linked and sets stored by id before counting.
 * getCandidateItemSet answers only once the AprioriTid strategy is installed.
 */
package edu.torvilio.dm.assoc;

import java.util.Vector;

public class AprioriTid extends AssociationAlgorithm {
public AprioriTid() {
	super();
	setSupportCountStrategy(new HashTreeBasedSupportCountStrategy());
	setRulesGenerator(new FasterAssociationRulesGenerator());
}
public CandidateItemSet getCandidateItemSet(int id) {
	SupportCountStrategy strategy = getSupportCountStrategy();
	if(strategy != null) {
		if(strategy instanceof AprioriTidSupportCountStrategy) {
			return ((AprioriTidSupportCountStrategy)strategy).getCandidateItemSet(id);
		}
	}
	return null;
}
public void runAlgorithm(
	Vector candidateItemSetVector,
	Vector inputDataItemSetVector,
	int minimumSupport,
	float minimumConfidence) {

	System.out.println("Running AprioriTid ....");

	CandidateSetPruningStrategy pruningStrategy = new CandidateSetPruningStrategy();
		
	//calculate support
	if(candidateItemSetVector instanceof CandidateItemSetVector) {
		((CandidateItemSetVector)candidateItemSetVector).assignIds();
	}
	storeCandidatesInRepository(candidateItemSetVector);
	calculateSupport(candidateItemSetVector, inputDataItemSetVector);
	// Swapped in only after C1 is counted; the new strategy's id table and complement are then
	// filled from C1 and the transactions.
	setSupportCountStrategy(new AprioriTidSupportCountStrategy(this));
	((AprioriTidSupportCountStrategy)getSupportCountStrategy()).storeItemSetsInSequence(candidateItemSetVector);
	((AprioriTidSupportCountStrategy)getSupportCountStrategy()).populate(inputDataItemSetVector);
	candidateItemSetVector = pruningStrategy.pruneCandidates(candidateItemSetVector, minimumSupport);

	Vector Lk = null;
	int level = 1;
	
	//while there are items still to process
	while(candidateItemSetVector != null) {
		//get the next level sets
		Lk = apriorigen(candidateItemSetVector);
		// Otherwise ids must be assigned first, since storeItemSetsInSequence places each set at
		// its own id.
		if(Lk == null) {
			//all done
			break;
		} else {
			((CandidateItemSetVector)Lk).assignIds();
			((CandidateItemSetVector)Lk).populateExtensions(this);
			((AprioriTidSupportCountStrategy)getSupportCountStrategy()).storeItemSetsInSequence(Lk);
			storeCandidatesInRepository(Lk);
			//count support
			getSupportCountStrategy().calculateSupport(Lk, inputDataItemSetVector);
			candidateItemSetVector = pruningStrategy.pruneCandidates(Lk, minimumSupport);
			// generate rules from the frequent sets of this level
			if(candidateItemSetVector != null) {
				AssociationRulesGenerator asg = getRulesGenerator();
				if(asg != null) {
					System.out.println("Generating rules");
					asg.generateRules(candidateItemSetVector, minimumConfidence, this);
				}
				// level tracks the size of the sets just found: after the first pass, which builds
				// 2-itemsets, it prints Level = 2.
				level ++;
				System.out.println("Finished AprioriTid Level = "+level);
			}
		}
	}			
}
}
