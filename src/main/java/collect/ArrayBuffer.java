package collect;

/**
 * Array-backed buffer; {@code buffer} initially points at the underlying array.
 */
public class ArrayBuffer<T> {
	/** 底层数组 */
	public final Object[] values;
	/** 当前数据尺寸 */
	public int size;
	/** 动态数组的状态指向 */
	public Object[] buffer;
	
	/**
	 * Allocates one slot more than requested, so size 10 yields an 11-element array.
	 */
	public ArrayBuffer(int size) {
		// 底层数组尺寸 = 输入+1
		this.values = new Object[size + 1];
		// 初始状态则指向底层数据
		this.buffer = values;
	}
	
}
