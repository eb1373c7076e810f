/*
 * Keeps a window of weighted float samples whose total weight stays within a capacity and answers
 * weighted quantile queries over it. add keeps the list in insertion order and evicts or trims the
 * oldest samples, while quantile re-sorts the same list by value, so sortOrder records the current
 * order and each switch costs a sort. Up to five evicted sample objects are pooled for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WeightedQuantiles {
    public static final Comparator<WeightedSample> ORDER_COMPARATOR = (s1, s2) -> s1.order - s2.order;
    public static final Comparator<WeightedSample> WEIGHT_COMPARATOR = (s1, s2) -> Float.compare(s1.value, s2.value);
    /**
     * Maximum total weight kept in the window.
     */
    public final int capacity;
    public final ArrayList<WeightedSample> samples;
    /**
     * Increases by one per added sample, giving each its insertion rank.
     */
    public int nextOrder;
    /**
     * Holds up to five evicted samples; poolSize counts how many are stored.
     */
    public final WeightedSample[] pool;
    public int poolSize;
    // -1: unsorted, 1: sorted by insertion order, 0: sorted by value
    public int sortOrder;

    /**
     * Sum of the weights of all samples in the list.
     */
    public int totalWeight;

    public WeightedQuantiles(int maxSize) {
        capacity = maxSize;
        pool = new WeightedSample[5];
        samples = new ArrayList();
        sortOrder = -1;
    }

    public void add(int weight, float value) {
        WeightedSample sample;
        // Eviction takes from index 0, so the list must be back in insertion order first.
        if (sortOrder != 1) {
            Collections.sort(samples, ORDER_COMPARATOR);
            sortOrder = 1;
        }
        // Reuses the last pooled sample when there is one.
        if (poolSize > 0) {
            WeightedSample[] weightedSampleArr = pool;
            int i = poolSize - 1;
            poolSize = i;
            sample = weightedSampleArr[i];
        } else {
            sample = new WeightedSample();
        }

        sample.order = nextOrder++;
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);
        totalWeight += weight;
        // Drop or trim the oldest samples until the total weight fits the capacity.
        while (totalWeight > capacity) {
            int excessWeight = totalWeight - capacity;
            WeightedSample headSample = (WeightedSample) samples.get(0);
            // Example: capacity 10 and total 12 give excess 2, so a head of weight 1 is removed;
            // the next pass has excess 1 and trims a head of weight 4 to 3.
            if (headSample.weight <= excessWeight) {
                totalWeight -= headSample.weight;
                samples.remove(0);
                // Evicted samples beyond the five pool slots are not kept.
                if (poolSize < 5) {
                    WeightedSample[] weightedSampleArr = pool;
                    int i2 = poolSize;
                    poolSize = i2 + 1;
                    weightedSampleArr[i2] = headSample;
                }
            } else {
                // A trimmed head stays in the list with only the weight that fits.
                headSample.weight -= excessWeight;
                totalWeight -= excessWeight;
            }
        }
    }

    public float quantile(float quantile) {
        if (sortOrder != 0) {
            // Sorting by value lets the walk below accumulate weight from the smallest value up.
            Collections.sort(samples, WEIGHT_COMPARATOR);
            sortOrder = 0;
        }
        // Example: weights 2, 3 and 5 with values 1, 4 and 9 and quantile 0.5 give rank 5; the
        // running weight goes 2, then 5, reaching it, so 4 is returned.
        float rank = quantile * ((float) totalWeight);
        int currentWeight = 0;
        int i = 0;
        while (i < samples.size()) {
            WeightedSample sample = (WeightedSample) samples.get(i);
            currentWeight += sample.weight;
            if (((float) currentWeight) >= rank) {
                return sample.value;
            }
            i++;
        }
        // Reached when the running weight never reaches the rank, e.g. a quantile above 1; an
        // empty list gives NaN.
        return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1).value;
    }

    /**
     * Mutable sample with an insertion rank, a weight and a value.
     */
    public static class WeightedSample {
        public int order;
        public int weight;
        public float value;

        public WeightedSample() {
        }
    }
}
