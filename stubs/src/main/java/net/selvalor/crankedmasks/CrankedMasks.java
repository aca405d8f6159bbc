// Stand-in for CrankedMasks and its mask register: a mask is known by its ID.
package net.selvalor.crankedmasks;

public class CrankedMasks {

    private static final CrankedMasks instance = new CrankedMasks();

    public static CrankedMasks getInstance() { return instance; }
    public CrankedMasks getMasksRegister() { return this; }
    public String getMaskFromID(String id) { return id; }
}
