/*
 * Seven constants with no fields or methods; ordinals follow declaration order, starting at DAV.
 */
package util;

public enum TipoDocumento {
    DAV,CONFERENCIA_MESA,PRE_VENDA,            
   CLIENTE,PRODUTO,
   REFERENCIA_VINCULADA,PRECO
}
