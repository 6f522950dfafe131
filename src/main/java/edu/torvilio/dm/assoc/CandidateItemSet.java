package edu.torvilio.dm.assoc;

import java.util.Vector;

/**
 * Objects of this class represent candidate itemsets.
 * A candidate itemset is an itemset that is potentially
 * a frequent itemset. The apriori algorithm is used to
 * generate frequent itemsets starting from 1 item itemsets.
 * A candidate itemset of size k is created by merging two
 * frequent itemsets of size k-1 that have exactly have k-2
 * items common in them.
 * The apriori algorithm is bottom-up and monotonic, i.e, it
 * prunes older frequent itemsets and uses all the latest
 * frequent k-1 itemsets, to generate frequent k itemsets.
 * The past frequent itemsets are not used.
 *
 * In addition to the properties of the superclass, this object
 * maintains the following additional properties :
 * 
 *  Generators -  A vector is used to hold the refernces of the two
 *               itemsets from which this particular itemset was
 *               generated. This is a very useful property as it
 *               eliminates the need for running through the entire
 *               list of itemsets during candidate set generation. 
 *  Extensions -  For an itemset I, the extensions of this itemset
 *                I', are the new itemsets that can be generated
 *                from this itemset. For example, if I = (AB),
 *                I' = {(ABC), (ABD)} assuming {(ABC), (ABD)} are
 *                frequent. It is opposite to the generators
 *                property. Both are useful in different contexts.
 *
 * 
 * Since the algorithm is bottom-up, the creation of extensions starts
 * from 2 item itemsets and continues onto higher itemset sizes.
 */

public class CandidateItemSet
       extends ItemSet implements Cloneable {

  /**
   * Ids of the transactions already counted by incrementSupport(InputDataItemSet), so each
   * transaction counts once. Null until that method is first called.
   */
  private Vector transactionIds; // a pointer to an itemset/transaction record
                                 // in the inputData. Can be just an ID    
  // supportCount field is used to keep track of the number of times that the
  // itemset occurs in the transactions. This field is incremented by one each
  // time a new TID is added
  private int supportCount;
  private CandidateItemSetId itemSetId;
  /**
   * Shared by all instances. Each new id is the counter value before incrementing, so ids run 0,
   * 1, 2 within one run.
   */
  private static int itemSetIdCounter;
  // A vector of candidatItemSetIds of the generators for this itemset
  private Vector generators = null;
  // A vector of candidateItemSetIds of the extensions for this itemset
  private Vector extensions = null;

  // Constructors
  public CandidateItemSet() {
    super();
  }

  /**
   * When generateId is false, the id is -1, meaning not yet assigned. assignId gives it a real id
   * later.
   */
  public CandidateItemSet(boolean generateId) {
    super();
    if (generateId) {
      itemSetId = ObjectFactory.createCandidateItemSetId(itemSetIdCounter);
      itemSetIdCounter++;
    } else {
      itemSetId = ObjectFactory.createCandidateItemSetId(-1);
    }
  }

  // Methods

  /**
   * add an extension to the extensions vector
   */
  public void addExtensions(CandidateItemSet extension) {
    if (extension != null) {
      if (extensions == null) {
        extensions = new Vector();
      }                                                      
      // Stores a new id object holding only the number, not a reference to the extension itemset.
      extensions.addElement(ObjectFactory.createCandidateItemSetId(
                                                   extension.getId()));
    }
  }

  /**
   * Add itemset to the list of generators. Only the pointers are added.
   */
  public void addGenerators(CandidateItemSet generator1,
                            CandidateItemSet generator2) {
    // Nothing is recorded unless both generators are non-null. Each call appends two ids, so
    // generators always holds ids in pairs, in call order.
    if (generator1 == null || generator2 == null) {
      return;
    } else {
      if (generators == null) {
        generators = new Vector();
      }
      generators.addElement(ObjectFactory.createCandidateItemSetId(
                                                    generator1.getId()));
      generators.addElement(ObjectFactory.createCandidateItemSetId(
                                                    generator2.getId()));
    }
  }

  /**
   * Gives this itemset the next id if it has none (-1) yet.
   */
  public void assignId() {
    // -1 marks an unassigned id. An id that is already assigned is never replaced.
    if (this.getId() == -1) {
      this.setId(itemSetIdCounter);
      itemSetIdCounter++;
    }
  }

  /**
   * Returns a clone of this candidateItemSet
   */
  public synchronized Object clone() throws CloneNotSupportedException {
      CandidateItemSet candidate=null;
      try {
        // super.clone copies fields shallowly, so itemSetId, generators and extensions stay shared
        // with the original. Only transactionIds gets a new vector, empty when no transaction was
        // recorded yet.
        candidate = (CandidateItemSet) super.clone();
        // make the new vector
        candidate.transactionIds = new Vector();
        int size = (transactionIds == null) ? 0 : transactionIds.size();

        // fill the new vector with clones of the previous
        for (int i = 0; i < size; i++) { 
          TransactionId transactionId = (TransactionId)transactionIds.elementAt(i);
          candidate.transactionIds.addElement(transactionId.clone());
        }
      }
      catch (CloneNotSupportedException e) {
        System.out.println("This item does not support clone.");
        e.printStackTrace();
      }
      // If cloning fails, the error is printed and null is returned.
      return candidate;
  }

  /**
   * Implemented as an abstract method of the superclass
   */
  public ItemSet createItemSet() {
    return ObjectFactory.createCandidateItemSet(false);
  }

  public Vector getExtensions() {
    return extensions;
  }

  public Vector getGenerators() {
    return generators;
  }

  /**
   * itemSetId is only created by the CandidateItemSet(boolean) constructor.
   */
  public int getId() {
    return itemSetId.getId();
  }

  public int getSupport() {
    return supportCount;
  }

  /** 
   * Increments the support count for the candidateItemSet by one.
   */ 
  public void incrementSupport() {
    // This overload records no transaction id, so repeated calls for the same transaction each add
    // one.
    supportCount++;
  } 

  /**
   * increments the support count by 1 if the transactionId
   * specified is not already there.
   */
  public void incrementSupport(InputDataItemSet trns) {
    TransactionId tid = new TransactionId(trns.getTransactionId());
    if (transactionIds == null) {
      transactionIds = new Vector();
    }
    // Duplicate detection relies on TransactionId equality.
    if (!transactionIds.contains(tid)) {
      // add tid and increment supportcount for each new transaction
      // that has the itemSet in it
      transactionIds.addElement(tid);
      supportCount++;
    }
  }

  /**
   * Method that will be used in this class for generating
   * candidate itemsets in apriori algorithm.
   * Here, we merge two N itemset ItemSets(itemset1, 2), with (N-1) common items
   * (they have to be adjacent items), and become an (N+1) candidateItemSet.
   * This operation will not change this itemSet object any more.
   * All resultant candidateItemSet object will be created here,
   * thus the class clone operation is needed here.
   */

  public ItemSet mergeWith(ItemSet s2) {

    CandidateItemSet candidateItemSet = null;
    // The cast comes before the instanceof test. The test therefore only turns a null argument
    // into a null result.
    CandidateItemSet i2 = (CandidateItemSet) s2;

    if (i2 instanceof CandidateItemSet) {
      try {
        // The merged itemset starts without an id (-1). assignIds gives it one later.
        candidateItemSet = ObjectFactory.createCandidateItemSet(false);
        // The result is this itemset's items, cloned, plus s2's last item. For example, (A,B)
        // merged with (A,C) gives (A,B,C). Both inputs are assumed to share all items but their
        // last.
        int itemsToCopy = this.getItemCount();
        for (int countCopy = 0; countCopy < itemsToCopy; countCopy++) {
          candidateItemSet.addItem( (Item) this.getItemAt(countCopy).clone());
        }                                                                   
        // Merge the two candidates into one
        // uses the fact that apriori merges N-1 set with N-1 set
        Item k = (Item) i2.getLastItem().clone();
        candidateItemSet.addItem(k);

        // add generators to the vector
        candidateItemSet.addGenerators(this, i2);
      } // try
      catch (CloneNotSupportedException e) {
        System.out.println("This itemSet does not support clone and hence," +
                           " cannot merge");
        e.printStackTrace();                                                          
      }
    }
    return candidateItemSet;
  }

  public void setId(int id) {
    itemSetId.setId(id);
  }
}  
// class CandidateItemSet
