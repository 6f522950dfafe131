/*
 * Mines frequent itemsets level by level with a hybrid support counter and prints rules for each
 * level. runAlgorithm counts C1 through the strategy, prunes it and stores it in the repository.
 * It then loops: apriorigen joins the stored sets, the new candidates are stored, counted and
 * pruned, and the surviving sets go to the rules generator. The AprioriHybridSupportCountStrategy
 * keeps its own call counter, so the order of calculateSupport calls decides which counting method
 * runs. The debug helpers and getCandidateItemSet read ids through that strategy's AprioriTid
 * part.
 */
package edu.torvilio.dm.assoc;

import java.util.Vector;

public class AprioriHybrid extends AssociationAlgorithm {
public AprioriHybrid() {
	super();
	// With a switching counter of 0, the strategy counts C1 with the hash tree and uses AprioriTid
	// counting from its second call on.
	setSupportCountStrategy(new AprioriHybridSupportCountStrategy(this,0));
	setRulesGenerator(new FasterAssociationRulesGenerator());
}
/**
 * The strategy counts with the hash tree while its call counter is below switchingCounter. For
 * example, 3 means call 1 uses the hash tree, call 2 also builds the AprioriTid complement, and
 * calls from 3 on count from the complement.
 */
public AprioriHybrid(int switchingCounter) {
	super();
	setSupportCountStrategy(new AprioriHybridSupportCountStrategy(this,switchingCounter));
	setRulesGenerator(new FasterAssociationRulesGenerator());
}
public void debug(Complement ckm1,AprioriHybridSupportCountStrategy strategy) {
	AprioriTidSupportCountStrategy aprioriTidCountStrategy = strategy.getAprioriTidCountStrategy();
	System.out.println("Contents of Ck complement==========");
	int size =  ckm1.size();
	for (int i = 0; i < size ; i++) {
		AprioriTidComplementObject atobj = ckm1.getElementAt(i);
		for (int j = 0; j < atobj.size();j++) {
			ItemSet item =  aprioriTidCountStrategy.getCandidateItemSet(atobj.getId(j));
			System.out.println(item.toString());
		}
	}
}
public void debugCandidateItemSet(Vector ckVector) {
	int size = ckVector.size();
	for (int i = 0; i < size;i++) {
		CandidateItemSet cis = (CandidateItemSet)ckVector.elementAt(i);
		System.out.println(cis.toString() + " Support = " + cis.getSupport());
	}
}
public void debugHash(Vector c1Vector) {
	int size = c1Vector.size();
	for (int i =0 ; i < size;i++) {
		ItemSet item = (ItemSet)c1Vector.elementAt(i);
		System.out.println(item.toString());
	}
}
/**
 * Delegates to the strategy, which looks the id up in the table filled by storeItemSetsInSequence;
 * returns null when no strategy is set.
 */
public CandidateItemSet getCandidateItemSet(int id) {
	SupportCountStrategy strategy = getSupportCountStrategy();
	if(strategy != null) {
		return strategy.getCandidateItemSet(id);
	}
	return null;
}
public void runAlgorithm(
	Vector candidateItemSetVector,
	Vector inputDataItemSetVector,
	int minimumSupport,
	float minimumConfidence) {

	System.out.println("Running Apriori Hybrid....");

	CandidateSetPruningStrategy pruningStrategy = new CandidateSetPruningStrategy();
		
	//calculate support
	SupportCountStrategy countstrategy = getSupportCountStrategy();
	countstrategy.calculateSupport(candidateItemSetVector, inputDataItemSetVector);

	candidateItemSetVector = pruningStrategy.pruneCandidates(candidateItemSetVector, minimumSupport);
	if(candidateItemSetVector instanceof ItemSetVector) {
		storeCandidatesInRepository(candidateItemSetVector);
	}
		
	Vector Lk = null;
	int level = 1;
		
	//while there are items still to process
	while(candidateItemSetVector != null) {
		level = level + 1;
		if(candidateItemSetVector == null) {
			//all done
			break;
		} else {
			//get the next level sets
			Lk = apriorigen(candidateItemSetVector);
			// Stored before counting; the repository keeps references to the same objects, so the
			// supports counted below are what findItemSet later hands to the rules generator.
			if(Lk != null) {
				storeCandidatesInRepository(Lk);
			} else {
				// no more sets left
				break;
			}
			//count support
			getSupportCountStrategy().calculateSupport(Lk, inputDataItemSetVector);
			candidateItemSetVector = pruningStrategy.pruneCandidates(Lk, minimumSupport);
			// generate rules from the frequent sets of this level
			if(candidateItemSetVector != null) {
				AssociationRulesGenerator asg = getRulesGenerator();
				if(asg != null) asg.generateRules(candidateItemSetVector, minimumConfidence, this);
			}
		}
	}
	System.out.println("Finished AprioriHybrid");			
}
}
