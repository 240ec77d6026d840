package collect;

/**
 * An unordered set of objects. This implementation uses open addressing with linear probing and
 * the backward shift algorithm for removal.
 */
@SuppressWarnings("unchecked")
public final class ObjectSet<T> {
	public int size;
	
	public T[] keyTable;
	public int mask, threshold;
	
	/** Creates a new set with an initial capacity of 16 and a load factor of 0.75. This set will hold 12 items before growing the
	 * backing table. */
	public ObjectSet() {
		// The table length is a power of two, so "& mask" replaces modulo.
		int tableSize = config.ConfigProvider.roundToPowerOfTwo(16);
		
		mask = tableSize - 1;
		
		// 16 * 0.75 = 12 keys before growing.
		threshold = (int)(tableSize * 0.75f);
		
		keyTable = (T[])new Object[tableSize];
	}
	
	public boolean add(T key) {
		// Null keys are not supported: null marks an empty slot, and key.hashCode() throws.
		T[] keyTable = this.keyTable;
		int mask = this.mask;
		
		// 开地址 线性探测
		int index = hash(key.hashCode()) & mask;
		
		// 找到了,或者一直找到空就退出
		for (T k; ;) {
			// The probe ends because resizing always leaves at least a quarter of the slots empty.
			if ((k = keyTable[index]) == null) {
				break;
			} else if (k.equals(key)) {
				// item exists
				return false;
			}
			
			// 加1
			index = (index + 1) & mask;
		}
		
		
		// 存入泛型
		keyTable[index] = key;
		// 自增，尺寸
		if (++size >= threshold) {
			
			T[] oldKeys = this.keyTable;
			
			int oldSize = oldKeys.length;
			// Doubles the table: 16 slots holding 12 keys become 32 slots, with the next resize at
			// 24.
			int newSize = oldSize << 1;
			int newMask = newSize - 1;
			T[] newKeys = (T[])new Object[newSize];
			
			
			// Repeats once per stored key. The inner scan walks down from the old end to the next
			// occupied slot.
			for (int oldNextIndex = size; oldNextIndex-- > 0; ) {
				
				// walk from end to start
				while (oldKeys[--oldSize] == null) {
					// find next old non-null
				}
				key = oldKeys[oldSize];
				
				index = (hash(key.hashCode()) & newMask);
				
				// Advance index to next empty slot.
				while (newKeys[index] != null) {
					index = ((index + 1) & newMask);
				}
				
				// Finally put the previous found non-null into new empty slot.
				newKeys[index] = key;
			}
			
			this.mask = newMask;
			threshold = (int)(newSize * 0.75f);
			this.keyTable = newKeys;
			
		}
		return true;
	}
	
	
	/** Removes the entry at {@code index} by shifting back the entries that follow it. */
	public boolean backwardShift(int index, T[] keyTable, int mask) {
		
		size--;
		
		T key;
		for (int i = index + 1 & mask; (key = keyTable[i]) != null; i = i + 1 & mask) {
			
			// The slot this key would occupy with no collisions.
			int holdingIndex = hash(key.hashCode()) & mask;
			
			// Move the entry back unless its home slot lies cyclically within (index, i].
			if (index <= i
					? index >= holdingIndex || holdingIndex > i
					: index >= holdingIndex && holdingIndex > i) {

				keyTable[index] = key;
				
				// update index
				index = i;
			}
		}
		
		// The last vacated slot becomes empty, which ends probe chains there.
		keyTable[index] = null;
		
		return true;
	}
	
	public static int hash(int x) {
		// Multiplicative hash.
		x *= 0x9e3779b9;
		// Folds the high bits into the low ones, since the mask keeps only the low bits.
		return x ^ (x >>> 16);
	}
}
