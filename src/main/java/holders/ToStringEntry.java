package holders;

/**
 * One name and value of a toString builder's list, linked to the entry after it.
 */
public class ToStringEntry {
  public String name;
  public Object value;
  public ToStringEntry next;
}
