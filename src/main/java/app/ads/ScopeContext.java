package app.ads;

import com.mbridge.msdk.thrid.okio.v_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ScopeContext {
   public AdEventHandler context;
   public int depth = 0;
   public ArrayList children = new ArrayList();
   public final ScopeContext parent;
   public final HashSet removed = new HashSet();
   public final ScopeContext root;
   public ExpressionNode scopeKey;
   public ScopeContext overrideScope;
   public final HashMap vars;

   public ScopeContext(HashMap vars, ScopeContext parent, ExpressionNode scopeKey, ScopeContext overrideScope, boolean newRoot) {
      if(vars != null) {
         this.vars = new HashMap(vars);
      } else {
         this.vars = new HashMap();
      }

      this.parent = parent;
      ScopeContext root;
      if(!newRoot && parent != null) {
         root = parent.root;
      } else {
         root = this;
      }

      this.root = root;
      this.scopeKey = scopeKey;
      this.overrideScope = overrideScope;
      AdEventHandler context;
      if(overrideScope != null) {
         context = overrideScope.context;
      } else if(parent != null) {
         context = parent.context;
      } else {
         context = null;
      }

      this.context = context;
   }

   public ScopeContext(HashMap vars, ScopeContext parent, boolean newRoot) {
      this(vars, parent, parent != null ? parent.scopeKey : null, parent != null ? parent.overrideScope : null, newRoot);
   }

   public ScopeContext() {
      this.vars = new HashMap();
      this.parent = null;
      this.root = null;
   }

   public final int count() {
      ArrayList children = this.children;
      int size = children.size();
      int total = 0;

      int index;
      for(index = 0; index < size; ++index) {
         total += ((Statement)children.get(index)).priorityFor(this);
      }

      // continues into the parent while it shares the same scope key
      ScopeContext parent = this.parent;
      if(parent == null || parent.scopeKey != this.scopeKey) {
         return total;
      } else {
         index = parent.count();
         return total + index;
      }
   }

   public final Object lookup(String name) {
      ScopeContext scope;
      for(scope = this; scope != null; scope = scope.parent) {
         HashMap vars = scope.vars;
         if(vars.containsKey(StringPool.intern(name))) {
            return vars.get(StringPool.intern(name));
         }
      }

      // not found in any enclosing scope
      StringBuilder builder = new StringBuilder();
      ArgUtils.appendPrefix("", "", name, builder);
      v_2.g(ArgUtils.finishWith(builder, "", ""));
      return null;
   }

   public final void removeChild(Statement child) {
      this.removed.remove(child);
      int index = this.children.lastIndexOf(child);
      if(index >= 0) {
         this.children = new ArrayList(this.children.subList(0, index));
      }
   }

   public final void store(Object value, String name) {
      ScopeContext scope;
      for(scope = this; scope != null; scope = scope.parent) {
         HashMap vars = scope.vars;
         if(vars.containsKey(StringPool.intern(name))) {
            vars.put(StringPool.intern(name), value);
            return;
         }
      }

      this.vars.put(StringPool.intern(name), value);
   }
}
