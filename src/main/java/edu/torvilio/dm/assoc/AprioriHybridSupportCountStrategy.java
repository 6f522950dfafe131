package edu.torvilio.dm.assoc;

import java.util.Vector;

/**
 * Counts with the hash tree on the first call and while the call counter is below switchCounter,
 * then switches to AprioriTid counting.
 */
public class AprioriHybridSupportCountStrategy extends SupportCountStrategy {
	private HashTreeBasedSupportCountStrategy aprioriCountStrategy;
	private AprioriTidSupportCountStrategy aprioriTidCountStrategy;
	private int currentIteration;
	private int switchCounter;
	private AssociationAlgorithm algorithm;
public AprioriHybridSupportCountStrategy(AssociationAlgorithm algorithm,int switchCounter) {
	super();
	this.algorithm = algorithm;
	this.switchCounter = switchCounter;
	aprioriCountStrategy = new HashTreeBasedSupportCountStrategy();
	aprioriTidCountStrategy = new AprioriTidSupportCountStrategy(algorithm);
}
public void calculateSupport(Vector ckVector,Vector inputDataItemSetVector) {
	// One call per level. Example: with switchCounter 3, calls 1 and 2 use the hash tree, call 2
	// also builds the complement, and calls from 3 on use AprioriTid.
	currentIteration++;
	// The first call (C1) always uses the hash tree, since AprioriTid counting needs a complement.
	if(currentIteration < switchCounter || currentIteration == 1) {
		//apriori
		if(currentIteration >= switchCounter - 1) {
			//populate C1 and K+1 structure of AprioriTid
			((CandidateItemSetVector)ckVector).assignIds();
			storeCandidateItemSetsInSeq(ckVector);
			aprioriTidCountStrategy.computeComplementStructure(ckVector,inputDataItemSetVector);
		}
		aprioriCountStrategy.calculateSupport(ckVector,inputDataItemSetVector);
		return;
	} else {
		//aprioriTid
		((CandidateItemSetVector)ckVector).assignIds();
		((CandidateItemSetVector)ckVector).populateExtensions(algorithm);
		storeCandidateItemSetsInSeq(ckVector);
		aprioriTidCountStrategy.calculateSupport(ckVector,inputDataItemSetVector);
	}
}
public AprioriTidSupportCountStrategy getAprioriTidCountStrategy() {
	return aprioriTidCountStrategy;
}
public Complement getCkMinus1Complement() {
	return aprioriTidCountStrategy.getCkMinus1Complement();
}
public CandidateItemSet getCandidateItemSet(int id) {
	if(aprioriTidCountStrategy != null) {
		return aprioriTidCountStrategy.getCandidateItemSet(id);
	}
	return null;
}
public void populateCkMinus1Complement(int tid,Vector v) {
	aprioriTidCountStrategy.addToCk(tid,v);
}
public void storeCandidateItemSetsInSeq(Vector ckVector) {
	aprioriTidCountStrategy.storeItemSetsInSequence(ckVector);
}
}
