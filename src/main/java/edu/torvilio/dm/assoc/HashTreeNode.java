package edu.torvilio.dm.assoc;

import java.util.Hashtable;

/**
 * A node of the hash tree. An internal node maps item keys to the nodes
 * of the next level; a leaf node holds a vector of itemsets.
 */

public class HashTreeNode {

  // datamembers
  public static final int INTERNAL_NODE = 1;
  /**
   * The no-arg constructor leaves nodeType 0, which is LEAF_NODE, with no vector until addItemSet
   * is called.
   */
  public static final int LEAF_NODE = 0;
  private Hashtable hashTable;
  private ItemSetVector itemSets;  //Used only when this is a leaf node
  private int nodeType;  // This is the node type

  // Constructors
  public HashTreeNode() {}

  // overloaded constructor
  public HashTreeNode(int nodeType) {
    this.nodeType = nodeType;
    if (nodeType == INTERNAL_NODE) {
      hashTable = new Hashtable();
    } else {
      itemSets = new CandidateItemSetVector(new ItemSetComparator());
    }
  }

  /**
   * When a tree is being built and we have determined that a certain node
   * is to be a leaf node, we add the itemSet to this tree node.
   */
  public void addItemSet(ItemSet itemSet) {
    // On an internal node the call is ignored.
    if (!isInternalNode()) {
      if (itemSets == null) {
        itemSets = new CandidateItemSetVector(new ItemSetComparator());
      }
      itemSets.add(itemSet);
    }
  }

  /**
   * add a node to the internal node list
   */
  public void addNode(String key, HashTreeNode node) {
    // On a leaf the call is ignored. An existing key is replaced.
    if (isInternalNode()) {
      if (hashTable == null) {
        hashTable = new Hashtable();
      }
      hashTable.put(key, node);
    }
  }

  /**
   * Looks up the key in the hashTable of this internal node and returns
   * the node it maps to, or null if there is none or this is a leaf.
   */
  public HashTreeNode findNode(String key) {
    // Keys are the toString values of items.
    if (isInternalNode()) {
      if (hashTable != null) {
        return (HashTreeNode) hashTable.get(key);
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Returns the itemsets stored in this leaf node.
   */
  public ItemSetVector getItemSets() {
    // Null for internal nodes built with the type constructor.
    return itemSets;
  }

  public boolean isInternalNode() {                          
    if (nodeType!=INTERNAL_NODE)
      return false;
    else
      return true;
  }
}
