package edu.torvilio.dm.assoc;

/**
 * This class stores a matched node of the hash tree together with the
 * index of the transaction item that matched it.
 */
public class HashTreeMatchHistory {

  // Datamembers
  private int index = -1;
  /**
   * The index is the transaction position of the item that reached this node. Deeper matches
   * search only after it. The index is -1 until set.
   */
  private HashTreeNode node;

  // Constructors
  public HashTreeMatchHistory() {}

  public HashTreeMatchHistory(int index, HashTreeNode node) {
    this.index = index;
    this.node = node;
  }

  // Methods
  public int getIndex() {
    return index;
  }

  public HashTreeNode getNode() {
    return node;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setNode(HashTreeNode node) {
    this.node = node;
  }
}
// class HashTreeMatchHistory
