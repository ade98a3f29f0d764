package a4;

public abstract class ConfigHolder {
    public ConfigHolder(int size, boolean flag) {
    }
}
