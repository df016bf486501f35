/*
 * Wraps a Java array of any component type so templates can index, size and iterate it. The length
 * is read once at construction, and `get` fetches each element by reflection and passes it through
 * the inherited `wrap`. Each `iterator()` call returns a new `ArrayIterator` cursor that starts at
 * index 0 and reads through the outer model. `ARRAY_FACTORY` builds these models for a converter
 * caller.
 */
package unnamed;

import freemarker.template.DefaultObjectWrapper;
import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.lang.reflect.Array;

public class ArrayModel extends WrappedObjectModel2 implements TemplateIteratorModel, TemplateCollectionModel {
   private final int length;
   /**
    * Casts the supplied wrapper to `DefaultObjectWrapper`, so any other `ObjectWrapper` type fails
    * here with a ClassCastException.
    */
   public static final Converter ARRAY_FACTORY = new Converter() {
      @Override
      public TemplateModel convert(Object object, ObjectWrapper wrapper) {
         return new ArrayModel(object, (DefaultObjectWrapper)wrapper);
      }
   };

   public ArrayModel(Object array, DefaultObjectWrapper wrapper) {
      super(array, wrapper);
      // A null argument throws NullPointerException at `getClass()`, before this check runs.
      if (!array.getClass().isArray()) {
         throw new IllegalArgumentException("Object is not an array, it's " + array.getClass().getName());
      } else {
         this.length = Array.getLength(array);
      }
   }

   public static int sizeOf(ArrayModel model) {
      return model.length;
   }

   @Override
   public TemplateModel get(int index) throws TemplateModelException {
      // An out-of-range index, such as -1 or `length`, returns null instead of throwing.
      try {
         return this.wrap(Array.get(this.object, index));
      } catch (IndexOutOfBoundsException e) {
         return null;
      }
   }

   @Override
   public boolean isEmpty() {
      return this.length == 0;
   }

   @Override
   public TemplateIterator iterator() {
      return new ArrayModel.ArrayIterator();
   }

   @Override
   public int size() {
      return this.length;
   }

   public class ArrayIterator implements TemplateCollectionModel, TemplateIterator {
      private int index;

      private ArrayIterator() {
         this.index = 0;
      }

      @Override
      public TemplateModel get(int index) throws TemplateModelException {
         return ArrayModel.this.get(index);
      }

      @Override
      public boolean hasNext() {
         return this.index < ArrayModel.sizeOf(ArrayModel.this);
      }

      @Override
      public TemplateModel next() throws TemplateModelException {
         // Returns the current element and then advances. Once the cursor reaches the length, it
         // returns null rather than throwing.
         return this.index < ArrayModel.sizeOf(ArrayModel.this) ? this.get(this.index++) : null;
      }

      @Override
      public int size() {
         return ArrayModel.this.size();
      }
   }
}
