package unnamed;

/**
 * Owner a wx map builder is made for.
 */
public class vx {
}
